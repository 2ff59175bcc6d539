/*
 * Shows a bottom sheet with two choices, album and camera. The constructor lambda receives true
 * for camera and false for album. Each choice logs an "enter_register_photo_page" event with its
 * type and then closes the sheet, while the extra button only closes it. The companion's show
 * method opens the sheet on the current activity.
 */
package com.obvovik.app.feature.register.dialog

import app.audio.createEvent
import app.audio.set
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ui.binding.UploadPhotoBinding
import app.click.setClickAction
import com.obvovik.heyo.R
import app.dialog2.BaseSheetFragment
import app.engine.AppEngine

class UploadPhotoBottomSheetDialog(
    private val onActionClicked: (Boolean) -> Unit
) : BaseSheetFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AvatarDemoBottomSheetDialog)
    }

    /**
     * By this point onCreateView has returned the binding root, which is now inside the sheet's
     * container, so its parent can be restyled.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Make the sheet's container transparent
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * The binding is created once per instance and is not attached, because of false.
     * mBindContainer only supplies layout params, and onCreateView returns this same root.
     */
    private val viewBinding by lazy {
        UploadPhotoBinding.inflate(
            layoutInflater,
            mBindContainer,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)

        viewBinding.photo.setClickAction {
            // The choice is delivered before dismiss(), so the caller receives it even though the
            // sheet closes right after.
            onActionClicked.invoke(false)
            val event = createEvent("enter_register_photo_page")
            event["type"] = "album"
            event.track()
            dismiss()
        }

        viewBinding.camera.setClickAction {
            onActionClicked.invoke(true)
            val event = createEvent("enter_register_photo_page")
            event["type"] = "camera"
            event.track()
            dismiss()
        }

        // This closes the sheet without invoking the callback or tracking an event.
        viewBinding.button.setClickAction {
            dismiss()
        }

    }

    companion object {
        fun show(onActionClicked: (Boolean) -> Unit) {
            // With no current activity it returns silently, so nothing is shown and the callback
            // is never called.
            val activity = AppEngine.instance.activity ?: return
            // launchWhenCreated waits until the activity is at least CREATED before showing. The
            // tag is the companion class's simple name.
            activity.lifecycleScope.launchWhenCreated {
                UploadPhotoBottomSheetDialog(onActionClicked).show(
                    activity.supportFragmentManager,
                    Companion::class.java.simpleName
                )
            }
        }
    }

}
