/*
 * Registration step where the user fills a three-column grid of nine photo slots, uploads each
 * picked image, and submits the profile stored in RegisterInfo. Setup wires the photos adapter,
 * which is filled from slots, to the grid and routes slot taps through the static
 * UploadPhotoViewHolder.onModeChanged callback into the media picker. After each pick, the tapped
 * slot is refreshed and updateTips recounts the flagged photos. uploadImage runs uploads on
 * lifecycleScope and reports progress through LiveData. The Continue button leads to
 * submitProfile, which only sends a request once RegisterInfo.isComplete holds.
 */
package com.obvovik.heyo.feature.register.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diff.MultiTypeAdapter
import app.audio.AnalyticsTracker
import app.click.setClickAction
import app.click.setThrottledClick
import app.fragment.base.BaseFragment
import com.obvovik.app.view.dialog.LoadingDialog
import app.privacy.label.AlbumPhotoHolder as UploadPhotoViewHolder
import app.register.RegisterInfo
import app.register2.RegisterEventHandler
import complete.profile.request.ProfileRequests
import app.ui.binding.RegisterUploadPhotoHeyoBinding
import app.completeprofile.tags.BundleHelper
import androidx.recyclerview.widget.GridLayoutManager
import app.util2.hide
import app.util2.setVisible
import app.util2.show
import com.srain.cube.request.JsonData
import com.obvovik.app.event.login.JumpLoginInfoPageEvent
import com.obvovik.app.event.register.RiskControlEvent
import com.obvovik.app.media.selector.selectMediaFromFragment
import com.obvovik.base.event.AppEventBus
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.app.view.dialog.loading.LoadingUiState
import kotlinx.coroutines.Job
import com.obvovik.heyo.R

class RegisterUploadPhotoFragment: BaseFragment() {

    lateinit var loadingDialog: LoadingDialog

    @JvmField
    val bindingLazy = lazy {
        // The view is inflated on the first read of binding, and lazy caches it, so onCreateView
        // and later code share one view tree.
        RegisterUploadPhotoHeyoBinding.inflate(layoutInflater, container, false)
    }
    val binding: RegisterUploadPhotoHeyoBinding
        get() = bindingLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    @JvmField
    val lock = Any()

    @JvmField
    val photos = MultiTypeAdapter<RiskControlEvent.RiskControlData>()

    // nine empty photo slots shown in the grid
    @JvmField
    var slots = ArrayList<RiskControlEvent.RiskControlData>().apply {
        // Nine placeholder items, so the grid shows three full rows of three before anything is
        // uploaded.
        repeat(9) {
            add(RiskControlEvent.RiskControlData(JsonData.create("")))
        }
    }

    @JvmField
    var photoUrl = ""

    /** The image upload under way (see [uploadImage]). */
    @JvmField
    var uploadJob: Job? = null

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        // mode and onModeChanged are static on the holder class, so they are reset here on every
        // setup; a later instance replaces the callback set by an earlier one.
        UploadPhotoViewHolder.mode = 0
        photos.register(
            0, UploadPhotoViewHolder::class.java, 10
        )

        // Any slot tap in the grid reaches this fragment with the tapped position.
        UploadPhotoViewHolder.onModeChanged = { pos ->
            onUploadPictureClicked(pos)
        }

        binding.albumRecyclerview.adapter = photos
        binding.albumRecyclerview.layoutManager = GridLayoutManager(context, 3)
        BundleHelper.addGridSpacing(3,4,8, false, binding.albumRecyclerview)
        photos.setList(slots)
        photos.refresh()

        binding.tvContinue.isEnabled = false


        binding.back.setClickAction {
            JumpLoginInfoPageEvent(true).post()
        }

        // Repeat taps within the 2000 throttle window are ignored.
        binding.tvContinue.setThrottledClick(2000, InitBindSubmitLambda(this))

        binding.imgUpload.setClickAction(InitBindPickerLambda(this))
        // Binds this fragment to a RegisterEventHandler on the app event bus.
        AppEventBus.bindContainerAndHandler(this, RegisterEventHandler(this))
    }

    private fun onUploadPictureClicked(position: Int) {
        // Steps run in order: the picked result goes to OnUploadPictureClickedLambda, then the
        // slot at position is redrawn, then the tips are recounted.
        selectMediaFromFragment(1) {
            OnUploadPictureClickedLambda(this, position).invoke(it)
            // The picked image is uploaded (position is the slot kind: 2 avatar, 4 album photo);
            // the callback refreshes only the slot at position.
            photos.notifyItemChanged(position)
            updateTips(this)
        }
    }

    /** Uploads the picked image at [filePath]; [fromType] 2 is the avatar, 4 an album slot. */
    fun uploadImage(fromType: Int, onProgressLoadingUiStateChanged: (LiveData<LoadingUiState>) -> Unit, filePath: String) {
        // Each call gets its own LiveData, which is shared by the error lambda and the upload
        // closure, so the caller observes both progress and failure on one object.
        val progressLoadingUiState = MutableLiveData<LoadingUiState>()
        // The closure receives the uploadJob value from before this assignment, because the
        // argument is evaluated before the field is replaced.
        uploadJob = lifecycleScope.launchIOWithHandler(
            UploadImageErrorLambda(progressLoadingUiState),
            RegisterUploadPhotoFragmentUploadImageClosure2(uploadJob, onProgressLoadingUiStateChanged, progressLoadingUiState, fromType, filePath, this)
        )
    }

    override fun onPageStart() {
        com.netease.nimlib.AnalyticsEvents.track("register_avatar", "appId", "111001")
    }

    override fun setDefaultData() {
        super.setDefaultData()

        binding.let {

            // "MAN" and "WOMAN" each map to a default image, and any other value maps to a blank
            // string; the skip button is only shown and wired when a default exists.
            val defaultAvatarUrl = when(RegisterInfo.sex){
                "MAN" -> "https://avatar-cdn.example/awsprod/app111001/image/avatar/heyo_default_avatar_male.png"
                "WOMAN" -> "https://avatar-cdn.example/awsprod/app111001/image/avatar/heyo_default_avatar_female.png"
                else -> ""
            }
            if (defaultAvatarUrl.isNotBlank()) {
                binding.tvSkip.show()
                binding.tvSkip.setClickAction(SetDefaultDataLambda(defaultAvatarUrl, this))
            }

        }

    }

    /**
     * Takes the fragment as a parameter instead of using this; the picker callback passes this
     * fragment.
     */
    fun updateTips(item: RegisterUploadPhotoFragment) {
        val messageRes = item.photos.list


        // photos that did not pass both checks
        val pictureCounter= messageRes.filter {
            // Counts the slots whose primary and secondary flags are not both true; an empty slot
            // has neither key, and a missing key counts as true, so empty slots are not counted.
            !(it.primary && it.secondary)
        }.size

        // Example: if two slots have primary true and secondary false, the count is 2, and the
        // label reads "2 " followed by the not-qualified string.
        if (pictureCounter !=0 ) {
            item.binding.linTips.show()
            item.binding.tvFirst.show()
            item.binding.tvFirst.text = pictureCounter.toString() + " " + item.getString(R.string.photo_are_not_qualified)
        } else {
            item.binding.linTips.hide()
            item.binding.tvFirst.hide()
        }
      // Each tip is shown only if some slot's message equals its text exactly, leading characters
      // and spaces included; a message that merely contains the text does not match.
      val sexualMessage = messageRes.map {
          it.message
      }
        val showSexualTips = sexualMessage.contains("\u26a0\ufe0f\ufe0fSexual & Vulgar Content")
        val showNoFaceVisibleTips = sexualMessage.contains("\u26a0\ufe0f\ufe0fNo Face Visible")
        val showDuplicatePhotosTips = sexualMessage.contains("\u26a0\ufe0f\ufe0f Duplicate Photos")

        item.binding.tvSexualTip.setVisible(showSexualTips)
       item.binding.tvNoFaceTip.setVisible(showNoFaceVisibleTips)
        item.binding.tvDuplicatePhotosTip.setVisible(showDuplicatePhotosTips)

    }

    fun submitProfile(registerUploadPhotoFragment: RegisterUploadPhotoFragment) {
        // The start event is tracked before the completeness check, so it is recorded even when
        // nothing is submitted.
        val event = AnalyticsTracker.of("click_register_profile_btn")
        event.putString("action", "start")
        event.track()

        if (RegisterInfo.isComplete) {
            // Ids are joined in this order: selected tags, then pending tags, then labels.
            // Duplicates are kept, so ids 3 and 5 followed by 5 give "3,5,5".
            val tagIds = (RegisterInfo.selectedTags + RegisterInfo.pendingTags + RegisterInfo.selectedLabels).map { it.id }
            val tagsStr = TextUtils.join(",", tagIds)
            ProfileRequests.submitProfile(
                registerUploadPhotoFragment.lock, RegisterInfo.name, RegisterInfo.avatar, RegisterInfo.sex,
                RegisterInfo.birthday, tagsStr, null
            )
        }
    }

    companion object

}
