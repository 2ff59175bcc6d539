/*
 * Shows a non-cancelable bottom sheet with a grid of four photo slots and enables its action
 * button only when all four are filled. The adapter's items list is the shared state: an empty
 * string marks an open slot, and any other string is either an http URL or a local file path.
 * updateTitle re-renders the grid and recomputes the counter and button from that list, so code
 * that changes items should call it afterwards. On setup the sheet seeds the slots, binds an
 * AppEventBus handler to itself and sends a photo-list request tagged with requestTag.
 */
package com.obvovik.app.feature.alvorix.dialog.task

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvovik.app.event.alvorix.GetUserPhotoEvent
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import io.reactivex.disposables.Disposable
import java.io.File
import app.dialog2.BaseSheetFragment
import app.click.setClickAction as onClick
import app.config2.ApiUrls
import app.engine.AppEngine
import app.engine.AppResources
import app.engine.ToastHelper
import app.alvorix.UploadPhotoDialogShowListener
import app.support.UserSession
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.obvovik.app.util.extension.dp
import com.obvovik.base.net.request.JsonEventRequest
import binding.ItemUserAlbumDialogImageBinding
import app.ui.binding.AlvoRixUploadImageDialogBinding
import app.util2.hide as gone
import app.util2.hide
import app.util2.loadImage
import app.util2.show

class AlvoRixUploadPhotoDialog : BaseSheetFragment() {

    companion object {

        /**
         * Does nothing when AppEngine has no current activity; otherwise the block is deferred
         * until that activity's lifecycle is at least resumed.
         */
        fun show() {
            AppEngine.getInstance().activity?.run {
                lifecycleScope.launchWhenResumed(AlvoRixUploadPhotoDialogCompanionShowClosure1x1(this))
            }
        }

    }

    var observer: Disposable? = null
    var loadingDialog: LoadingDialog? = null

    /**
     * Lazy, so the first access inflates it; updateTitle in onCreate touches it before
     * onCreateView, which then returns this same root.
     */
    val binding by lazy {
        AlvoRixUploadImageDialogBinding.inflate(layoutInflater, mBindContainer, false)
    }

    /**
     * A fresh object per dialog instance, used as the identity tag of the photo request.
     */
    val requestTag = Any()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.rootView

    var selectedId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.InputYouBioBottomSheetDialog)
        updateTitle()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(UploadPhotoDialogShowListener(this@AlvoRixUploadPhotoDialog))
        }
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        // Back presses and touches outside the sheet no longer dismiss it.
        isCancelable = false
        binding.apply {
            albumRecyclerview.adapter = adapter
            // four empty photo slots
            adapter.items.addAll(ArrayList<String>().apply {
                repeat(4) {
                    add("")
                }
            })
            // A full refresh is needed because four slots were added at once.
            adapter.notifyDataSetChanged()
            // With four empty slots this sets the title counter to (0/4) and disables the action
            // button.
            updateTitle()

            loadingDialog = LoadingDialog(context)

            imgClose.onClick(AlvoRixUploadPhotoDialogInitBindClosure1x1(this@AlvoRixUploadPhotoDialog))
            actionButton.onClick(AlvoRixUploadPhotoDialogInitBindClosure1x2(this@AlvoRixUploadPhotoDialog))
            // The handler is bound with this fragment as its container.
            AppEventBus.bindContainerAndHandler(
                this@AlvoRixUploadPhotoDialog,
                AlvoRixUploadPhotoDialogInitEventClosure(this@AlvoRixUploadPhotoDialog)
            )

            // The request is queued with requestTag as its tag and the user-photos URL as its
            // endpoint.
            JsonEventRequest(requestTag, GetUserPhotoEvent::class.java).apply {
                requestData.let {
                    it.setRequestUrl(ApiUrls.getUserPhotosUrl)
                    // Photos are requested for the current user's uid from UserSession.
                    it.addQueryData("uid", UserSession.instance.uid)
                }
            }.enqueue()


        }
    }

    var paths: MutableList<String> = ArrayList()
    var selectedPaths = arrayListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateTitle() {

        binding.apply {
            adapter.notifyDataSetChanged()
            tvTitle.text =
                AppResources.getStringRes(R.string.upload_personal_photo_title) + "\n" + "(${adapter.filledCount()}/4）"
            // Enabled only once filledCount reaches 4.
            actionButton.isEnabled = adapter.filledCount() >= 4
        }
    }

    val adapter by lazy {
        Adapter()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared so a later dismiss does not touch the old loading dialog again.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    inner class PhotoViewHolder(val viewBinding: ItemUserAlbumDialogImageBinding) :
        RecyclerView.ViewHolder(viewBinding.rootView)


    inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Counts entries that are empty strings, which mark open slots.
         */
        fun emptyCount(): Int {
            var count = 0
            items.forEach {
                if (it.isEmpty()) {
                    count++
                }
            }
            return count
        }

        fun filledCount(): Int {
            // Four minus the empty entries, so it equals the number of photos only while items
            // holds exactly four entries.
            return 4 - emptyCount()
        }

        /**
         * When true, binding only displays slots: no click actions are set, filled slots show the
         * lock icon and delete stays hidden.
         */
        var animating = false

        val items = ArrayList<String>()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return PhotoViewHolder(ItemUserAlbumDialogImageBinding.inflate(layoutInflater, parent, false))
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // The cast holds because onCreateViewHolder only creates PhotoViewHolder.
            holder as PhotoViewHolder
            val path = items[position]

            // Hidden first because holders are recycled; it is shown again only after a filled
            // slot's image load is started without an exception.
            holder.viewBinding.ivDelete.hide()
            if (animating) {
                if (path.isEmpty()) {
                    holder.viewBinding.album.setImageResource(R.drawable.icon_user_profile_edit_album_add)
                    holder.viewBinding.ivLocked.gone()
                } else {
                    holder.viewBinding.album.loadImage(path)
                    holder.viewBinding.ivLocked.show()
                }
            } else {
                if (path.isEmpty()) {
                    // An empty slot gets a different click action from a filled one.
                    holder.viewBinding.album.onClick(AlvoRixUploadPhotoDialogAdapterOnBindViewHolderClosure(this))
                    holder.viewBinding.album.setImageResource(R.drawable.icon_user_profile_edit_album_add)
                } else {
                    holder.viewBinding.album.onClick(AlvoRixUploadPhotoDialogAdapterOnBindViewHolderClosure2(this))
                    // The delete action is given this row's position and path along with the
                    // dialog.
                    holder.viewBinding.ivDelete.onClick(
                        AlvoRixUploadPhotoDialogAdapterOnBindViewHolderClosure3(
                            this,
                            position,
                            this@AlvoRixUploadPhotoDialog,
                            path
                        )
                    )
                    try {
                        // An http prefix is loaded as a URL with the add icon as placeholder; any
                        // other path is loaded as a local File. Both are center-cropped with 24dp
                        // rounded corners.
                        if (path.startsWith("http")) {
                            Glide.with(requireActivity()).load(path)
                                .placeholder(R.drawable.icon_user_profile_edit_album_add).centerCrop()
                                .transform(CenterCrop(), RoundedCorners(24.dp().toInt()))
                                .into(holder.viewBinding.album)
                        } else {
                            Glide.with(requireActivity()).load(File(path)).centerCrop()
                                .transform(CenterCrop(), RoundedCorners(24.dp().toInt()))
                                .into(holder.viewBinding.album)
                        }
                        holder.viewBinding.ivDelete.show()
                    } catch (e: Exception) {
                        // Only exceptions thrown while building or starting the Glide request land
                        // here; the toast reports a too-large image and the delete button stays
                        // hidden.
                        e.printStackTrace()
                        ToastHelper.getInstance().show(getString(R.string.image_file_size_too_large), true)
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            // Always four after setup, since slots are seeded as four entries.
            return items.size
        }

    }


}
