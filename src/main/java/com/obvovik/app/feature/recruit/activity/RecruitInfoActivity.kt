/*
 * Shows a profile form with a tag area, a self-description input, a photo grid and a
 * face-verification entry, and enables submit only when all four meet their minimums. On creation
 * it places the status bar margin, wires the click and text listeners, and seeds the photo grid
 * with empty slots. It then requests the profile, photos and tabs under requestTag and binds
 * RecruitInfoEventHandler to receive their events. Every resume re-queries verification status.
 * Leaving with back, like the submit path, sends the self-description at most once, guarded by the
 * submitted flag.
 */
package com.obvovik.app.feature.recruit.activity

import app.support.UserSession
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RequestHelper as RequestFactory
import app.click.setClickAction
import app.click.setClickAction as setClickListener
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.mvvm.BaseViewModelActivity
import com.obvovik.app.event.user.FaceVerifyStatusResultEvent
import com.obvovik.app.event.user.UserProfileEvent
import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.app.feature.alvorix.data.AlvoRixData
import com.obvovik.app.feature.selrovia.viewmodel.SelroViaViewModel
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.config2.ApiUrls
import binding.ItemUserAlbumDialogImageV2Binding
import app.ui.binding.RecruitInfoBinding
import java.io.File
import app.net.request.ApiRequest
import app.completeprofile.tags.BundleHelper as RecyclerViewUtils
import app.engine.ToastHelper
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.coroutines.Job
import app.util.ScreenAdapter
import app.util.StatusBarUtils
import app.util2.show
import watcher.InputTextWatcher

class RecruitInfoActivity : BaseViewModelActivity<RecruitInfoBinding, SelroViaViewModel>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    // 刷新相册列表和提交按钮状态
    internal fun refreshAll() {
        // Rebinds every cell, then recomputes the submit state, because the number of filled
        // photos is one of the submit conditions.
        photoAdapter.notifyDataSetChanged()
        updateSubmitButton()
    }

    /**
     * Set by the first submitInfo call and never reset here, so the profile is posted at most once
     * per activity instance even if submit is followed by back.
     */
    var submitted = false
    override fun onBackPressed() {
        // Runs before super so the request is enqueued before the activity finishes; after an
        // earlier submission it returns at once.
        submitInfo()
        super.onBackPressed()
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setTranslucent()
        setLightStatusBar()

        viewBinding?.let { binding ->
            // 适配刘海
            val kv = MMKV.defaultMMKV()
            // Falls back to the live status bar height when nothing is stored under the key; the
            // as? cast skips the margin when the params are not margin params.
            val notchHeight = kv.getInt("key_notch_height", StatusBarUtils.getStatusBarHeight())
            (binding.statusBar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = notchHeight
            binding.backImage.setClickAction(RecruitInfoActivityInitViewClosure1x2(this))
            binding.tagContainer.setClickAction(RecruitInfoActivityInitViewClosure1x3)
            binding.inputText.addTextChangedListener(InputTextWatcher(this))
            binding.submitText.setClickAction(RecruitInfoActivityInitViewClosure1x5(this))
            binding.personVerifyPhoto.setClickAction(RecruitInfoActivityInitViewClosure1x6(this))
            binding.startText.setClickAction(RecruitInfoActivityInitViewClosure1x7(this))
        }
        // The adapter is created lazily here, on first access, before the placeholder slots are
        // added below.
        viewBinding?.albumRecyclerView?.adapter = photoAdapter
        viewBinding?.albumRecyclerView?.let {
            RecyclerViewUtils.addGridSpacing(2, 16, 16, false, it)
        }

        val defaultSize = 1
        val temp = ArrayList<String>()
        // The range 1 until 5 gives indices 1 to 4, so four empty strings are appended; each
        // renders as an add-photo slot.
        for (i in defaultSize until 5) {
            temp.add("")
        }
        photoAdapter.photos.addAll(temp)
        photoAdapter.notifyDataSetChanged()
        // The profile is fetched under requestTag. The same tag is given to AlvoRixData and used
        // for submission, so their events reach this screen's handler.
        val userProfileEventJsonEventRequest = JsonEventRequest(requestTag, UserProfileEvent::class.java)
        // The profile query passes the current session uid as the "uid" parameter.
        RequestFactory.sendWithQuery(userProfileEventJsonEventRequest.requestData, ApiUrls.userProfileUrl, "uid", UserSession.instance.uid, userProfileEventJsonEventRequest)
        AlvoRixData.getUserPhotos(requestTag)
        AlvoRixData.getUserTabs(requestTag)
        AppEventBus.bindContainerAndHandler(this, RecruitInfoEventHandler(this))
    }

    override fun onResume() {
        super.onResume()
        // Issued on every resume, so returning from a verification screen refreshes the status;
        // failure still posts a FaceVerifyStatusResultEvent because of setPostEventWhenFail.
        val request = ApiRequest(Any(), FaceVerifyStatusResultEvent::class.java)
        request.request.setPostEventWhenFail(true)
        request.requestData.setRequestUrl(ApiUrls.verifyStatusUrl)
        request.request.enqueue()
    }

    val requestTag: Any = Any()

    var avatarUploader: Job? = null

    // Uploaded photo urls, in the order they are sent to the server
    var photoPaths: MutableList<String> = ArrayList()
    var verifyPending = false
    /**
     * One of the four gates in updateSubmitButton; the button stays disabled while it is false.
     */
    var photoVerified: Boolean = false

    // 标签、自述、照片和认证都满足时才可提交
    fun updateSubmitButton() {
        viewBinding?.apply {
            // At least two children are required in tagLayout; with one or none the button is
            // disabled.
            if (tagLayout.childCount < 2) {
                submitText.isEnabled = false
                return
            }
            val soliloquy = inputText.text!!
            // Needs 20 or more characters that are not all whitespace: 25 spaces passes the length
            // test but fails isBlank.
            if (soliloquy.isBlank() || soliloquy.length < 20) {
                submitText.isEnabled = false
                return
            }
            val photos = photoAdapter.photos
            // Only non-blank entries count, so ["a", "", "b", "c"] gives 3 and keeps the button
            // disabled; with the four seeded slots, every slot must be filled.
            val filterPhotos = photos.filter { it.isNotBlank() }
            if (filterPhotos.size < 4) {
                submitText.isEnabled = false
                return
            }
            if (!photoVerified) {
                submitText.isEnabled = false
                return
            }
            submitText.isEnabled = true
        }
    }

    fun submitInfo() {
        if (submitted) return
        submitted = true
        val soliloquy = viewBinding?.inputText?.text.toString()
        // 提交个人信息
        ApiRequest(requestTag, UserSetProfileEvent::class.java).apply {
            requestData.setRequestUrl(ApiUrls.setProfileUrl)
            request.setPostEventWhenFail(true)
            requestData.addPostData("soliloquy", soliloquy)
        }.enqueue()
    }

    val photoAdapter by lazy {
        PhotoAdapter()
    }

    var allTags: List<String> = ArrayList()

    inner class PhotoAdapter: RecyclerView.Adapter<PhotoViewHolder>() {
        // An empty string marks an empty slot that shows the add icon; any other value is a remote
        // URL or a local file path.
        val photos = ArrayList<String>()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PhotoViewHolder {
            val viewBinding = ItemUserAlbumDialogImageV2Binding.inflate(
                this@RecruitInfoActivity.layoutInflater, parent, false
            )
            return PhotoViewHolder(viewBinding)
        }

        override fun getItemCount(): Int = photos.size

        override fun onBindViewHolder(
            holder: PhotoViewHolder,
            position: Int
        ) {
            val path = photos[position]
            // Made visible first, then hidden again in the empty-slot branch, so a recycled holder
            // never keeps the previous cell's visibility.
            holder.viewBinding.ivDelete.show()
            if (path.isEmpty()) {
                holder.viewBinding.album.setClickListener(
                    RecruitInfoActivityPhotoAdapterOnBindViewHolderClosure(this@RecruitInfoActivity)
                )
                holder.viewBinding.album.setImageResource(R.drawable.icon_user_profile_edit_album_add)
                holder.viewBinding.ivDelete.visibility = View.GONE
                // Clears the delete listener so a recycled holder cannot delete the photo it
                // showed before.
                holder.viewBinding.ivDelete.setOnClickListener(null)
            } else {
                holder.viewBinding.album.setClickListener(RecruitInfoActivityPhotoAdapterOnBindViewHolderClosure2)
                // The closure captures this cell's position and path at bind time, so it acts on
                // whatever that slot held when it was last bound.
                holder.viewBinding.ivDelete.setClickListener(
                    RecruitInfoActivityPhotoAdapterOnBindViewHolderClosure3(this, position, this@RecruitInfoActivity, path)
                )
                try {
                    // The "http" prefix also matches "https"; anything else is loaded as a File,
                    // and only remote loads get the add icon as placeholder.
                    if (path.startsWith("http")) {
                        Glide.with(this@RecruitInfoActivity)
                            .load(path)
                            .placeholder(R.drawable.icon_user_profile_edit_album_add)
                            .centerCrop()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(ScreenAdapter.scaleInt(24).toInt())
                            )
                            .into(holder.viewBinding.album)
                    } else {
                        Glide.with(this@RecruitInfoActivity)
                            .load(File(path))
                            .centerCrop()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(ScreenAdapter.scaleInt(24).toInt())
                            )
                            .into(holder.viewBinding.album)
                    }
                    holder.viewBinding.ivDelete.show()
                } catch (e: Exception) {
                    // Any exception thrown while starting the load is reported with the
                    // image-too-large toast.
                    e.printStackTrace()
                    ToastHelper.getInstance()
                        .show(getString(R.string.image_file_size_too_large), true)
                }
            }

        }
    }

    inner class PhotoViewHolder(val viewBinding: ItemUserAlbumDialogImageV2Binding) : RecyclerView.ViewHolder(viewBinding.root)
}
