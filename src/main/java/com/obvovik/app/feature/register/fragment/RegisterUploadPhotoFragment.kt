/*
 * Runs the registration step where the user picks an avatar photo. Click handlers post navigation
 * events, open the upload sheet or the guideline dialog, and send analytics events. The album
 * result comes back through the static onAlbumResult, which launches an upload on the fragment's
 * lifecycle scope and keeps the new job in uploadJob. onPageStart handles the robot case by
 * setting a default avatar and pressing continue itself. Continue starts disabled, and in this
 * file only that robot branch enables it.
 */
package com.obvovik.app.feature.register.fragment

import app.privacy.label.AlbumPhotoHolder
import app.audio.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import app.fragment.base.BaseFragment
import app.ui.binding.RegisterUploadPhotoBinding
import app.functional.ResultCallback
import app.click.setClickAction
import app.click.setThrottledClick
import com.obvovik.app.event.login.JumpLoginInfoPageEvent
import com.obvovik.app.feature.register.dialog.PhotoGuideLinesBottomDialog
import com.obvovik.app.feature.register.dialog.UploadPhotoBottomSheetDialog
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.base.event.AppEventBus
import app.register.listener.RiskControlEventHandler
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import app.register.RegisterInfo

class RegisterUploadPhotoFragment : BaseFragment() {
    /**
     * Inflated on first access to binding, so onCreateView and every handler share one instance.
     * It uses layoutInflater and container from the base class, not the arguments passed to
     * onCreateView.
     */
    val bindingDelegate = lazy {
        RegisterUploadPhotoBinding.inflate(layoutInflater, container, false)
    }
    /**
     * Holds the most recent upload launched by onAlbumResult and stays null until the first album
     * result arrives.
     */
    var uploadJob: Job? = null

    val requestTag: Any = Any()

    val binding by bindingDelegate

    @Suppress("UnusedPrivateMember")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.rootView
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        // Reset each time the view is created, before any picker can be opened from this page.
        AlbumPhotoHolder.mode = 0
        // Stays disabled until something enables it; in this file only the robot branch of
        // onPageStart does that.
        binding.tvContinue.isEnabled = false
        binding.back.setClickAction {
            // Back and continue post the same event class and differ only in the flag: true for
            // back, false for continue.
            JumpLoginInfoPageEvent(true).post()
        }
        binding.tvContinue.setClickAction {
            JumpLoginInfoPageEvent(false).post()
        }
        binding.imgUpload.setClickAction {
            AnalyticsTracker.event("upload_avatar_click").apply {
                // "page" marks a direct tap, while the path through the guideline dialog tags the
                // same event with "add_photo".
                AnalyticsTracker.addParam(this, "from", "page")
                track()
            }
            UploadPhotoBottomSheetDialog.show(
                RegisterUploadPhotoFragmentInitBindOnShowUploadPhotoBottomSheetDialogClickedClosure(this@RegisterUploadPhotoFragment)
            )
        }

        binding.tvTips.setThrottledClick(1000L) {
            PhotoGuideLinesBottomDialog().apply {
                // The dialog gets the callback through a WeakReference. Only success reopens the
                // upload sheet, and errors are ignored.
                callbackRef = WeakReference(object : ResultCallback<Any> {
                    override fun onSuccess(t: Any) {
                        UploadPhotoBottomSheetDialog.show(
                            RegisterUploadPhotoFragmentInitBindOnShowUploadPhotoBottomSheetDialogClickedClosure(this@RegisterUploadPhotoFragment)
                        )
                        AnalyticsTracker.event("upload_avatar_click").apply {
                            AnalyticsTracker.addParam(this, "from", "add_photo")
                            track()
                        }
                    }

                    override fun onError(e: Throwable) {
                    }
                })
            }.show(requireActivity().supportFragmentManager, "PhotoGuideLinesBottomDialog")
            // Logged on each accepted tap, after the guideline dialog has been shown; repeat taps
            // within 1000 ms are throttled.
            AnalyticsTracker.event("photo_tip_click").track()
        }

        binding.tvSkip.setClickAction(RegisterUploadPhotoFragmentInitBindClosure1x5)

        // Registers this fragment as the container for risk-control event handling.
        AppEventBus.bindContainerAndHandler(this, RiskControlEventHandler())
    }

    override fun onPageStart() {
        AnalyticsTracker.event("register_avatar").apply {
            putString("action", "entry_page")
            AnalyticsTracker.addParam(this, "appId", "111001")
            track()
        }
        RegisterInfo.apply {
            // For a robot, no photo is uploaded. A default avatar URL is stored, continue is
            // enabled, and a programmatic click posts JumpLoginInfoPageEvent(false).
            if (robot) {
                RegisterInfo.avatar = getDefaultAvatarUrl()
                binding.tvContinue.isEnabled = true
                binding.tvContinue.performClick()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun onAlbumResult(content: RegisterUploadPhotoFragment, result: List<String>) {
            // Only the first returned path is used. An empty list logs an "error" result and
            // starts no upload.
            val returnUrlItem = result.firstOrNull()
            if (returnUrlItem != null) {
                AnalyticsTracker.event("enter_register_photo_page").apply {
                    putString("type", "album")
                    putString("result", "success")
                    track()
                }
                val process = RegisterUploadPhotoFragmentInitBindOnShowUploadPhotoBottomSheetDialogClickedProcessResultClosure(content)
                // Created fresh for each upload and given to both closures, so the handler and the
                // upload body report loading state through the same LiveData.
                val producer = MutableLiveData<LoadingUiState>()
                val imageCallback = RegisterUploadPhotoFragmentUploadImageClosure(producer)
                // The previous upload job is handed over so the new upload can take its place
                content.uploadJob = content.lifecycleScope.launchIOWithHandler(
                    imageCallback,
                    RegisterUploadPhotoFragmentUploadImageClosure2(content.uploadJob, process, producer, returnUrlItem, content)
                )
            } else {
                AnalyticsTracker.event("enter_register_photo_page").apply {
                    putString("type", "album")
                    putString("result", "error")
                    track()
                }
            }
        }
    }
}
