/*
 * Shows six placeholder photo slots in a list, each with an emoji and a caption, and lets the user
 * fill or clear them. Tapping a slot opens a photo option dialog for that position, and its delete
 * icon empties the slot through updatePhotoSlot. updatePhotoSlot enables Continue only while at
 * least one slot has a non-blank url. Uploads run through launchIOWithHandler on lifecycleScope,
 * and the latest job is kept in callSucceeded.
 */
package com.obvovik.app.feature.completeprofile.fragment

import app.audio.addParam
import app.audio.createEvent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.ui.binding.FragmentUploadPhotosBinding
import app.click.setClickAction
import com.lxj.xpopup.core.BasePopupView
import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.app.feature.app.dialog.PhotoOptionSelectDialog
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.app.util.upload.UploadCategory
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import kotlinx.coroutines.Job
import app.cover.CoverImageAdapter
import app.profile.model.CompleteProfilePhotoModel
import com.lxj.xpopup.core.PopupInfo
import app.completeprofile.tags.BundleHelper
import app.completeprofile.tags.UserProfileEventHandler as EventReceiver

class UploadPhotosFragment : BaseViewBindingFragment<FragmentUploadPhotosBinding>() {

    /**
     * Replaced on every uploadImage call, so it only refers to the most recently started upload.
     */
    internal var callSucceeded: Job? = null
    val photoList = ArrayList<Any>()
    val adapter = CoverImageAdapter()

    internal fun uploadImage(
        position: Int,
        filePath: String,
        category: UploadCategory,
        progressLoadingObserver: (LiveData<LoadingUiState>) -> Unit
    ) {
        // A new loading state is made for each upload and given to both closures, so progress from
        // one upload never appears on another upload's observer.
        val loadingState = MutableLiveData<LoadingUiState>()
        // The running upload job is handed over so the new upload can deal with it
        val previousJob = callSucceeded
        // previousJob is read before this assignment, so the closure gets the older job rather
        // than the one being launched here.
        callSucceeded = lifecycleScope.launchIOWithHandler(
            UploadPhotosFragmentUploadImageClosure(loadingState),
            UploadPhotosFragmentUploadImageClosure2(
                previousJob,
                progressLoadingObserver,
                loadingState,
                filePath,
                category,
                this,
                position
            )
        )
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Recorded on every view creation, tagged with this page as the scene.
        createEvent("all_page_enter")
            .also {
                it.addParam("from_scenes", "upload_photos_page")
                it.track()
            }

        this@UploadPhotosFragment.binding?.let {
            it.tvContinue.setClickAction(UploadPhotosFragmentInitViewClosure1x1(this))
        }
        this@UploadPhotosFragment.binding?.let {
            adapter.setList(
                listOf(
                    CompleteProfilePhotoModel("\ud83d\ude04", "Clear frontal photo"),
                    CompleteProfilePhotoModel("\ud83d\udc36", "My pets or my interests"),
                    CompleteProfilePhotoModel("\ud83d\udc54", "My favourite ourfit"),
                    CompleteProfilePhotoModel("\ud83c\udfdd\ufe0f", "My travel photos"),
                    CompleteProfilePhotoModel("\ud83c\udfc4", "My daily life photos"),
                    CompleteProfilePhotoModel("\ud83d\udc96", "More photos to get more likes!")
                )
            )
            // The tapped position goes to the option callback, so a chosen photo is tied to that
            // slot; the popup has no shadow background.
            adapter.setOnItemClickListener { _, _, position ->
                val activity = requireActivity()
                val onOptionClicked = UploadPhotosFragmentInitAdapterClosure1x1x1(position, this)
                val popupConfig = PopupInfo()
                popupConfig.hasShadowBg = false
                val popupView: BasePopupView = PhotoOptionSelectDialog(activity, onOptionClicked)
                popupView.popupInfo = popupConfig
                popupView.show()
            }
            it.rvPhotos.adapter = adapter
            BundleHelper.addGridSpacing(3, 12, 12, false, it.rvPhotos)
            adapter.addChildClickViewIds(R.id.iv_delete)
            // Deleting writes a null url into the slot and keeps its placeholder.
            adapter.setOnItemChildClickListener { _, _, position ->
                updatePhotoSlot(position, null)
            }
        }
        // Registers this fragment with AppEventBus, with an EventReceiver built around it as the
        // handler.
        AppEventBus.bindContainerAndHandler(this, EventReceiver(this))
    }

    internal fun updatePhotoSlot(
        position: Int,
        url: String?
    ) {
        // A position outside the list returns without changing anything.
        val existing = adapter.data.getOrNull(position) ?: return
        // Only the url is replaced; the slot keeps its placeholder emoji and caption.
        adapter.setData(
            position,
            CompleteProfilePhotoModel(url, existing.placeholderEmoji, existing.placeholderText)
        )
        // This is a count of filled slots, not a percentage: two filled slots give 2 and enable
        // Continue, while clearing every slot gives 0 and disables it.
        val percent = adapter.data.count { !it.url.isNullOrBlank() }
        binding?.tvContinue?.isEnabled = percent > 0
    }

    companion object
}
