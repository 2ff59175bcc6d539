package com.obvovik.app.feature.verify.activity

import android.content.Intent
import app.engine.AppEngine
import com.obvovik.app.media.selector.MediaSelector

/**
 * Runs once the camera and media permissions are granted (VerifyHumanActivity.requestPermission):
 * the upload button picks one new avatar picture (the answer comes back as a MediaSelectorResultEvent
 * with fromType 2), the verify button opens the face capture page (its answer is a
 * VerifyFaceConfirmEvent).
 */
internal class VerifyHumanActivityRequestPermissionClosure1x1(private val type: String) : () -> Unit {
    override fun invoke() {
        if (type == VerifyHumanActivity.UPLOAD_AVATAR_TYPE) {
            MediaSelector.getInstance().launch(1, true, 2, false)
        } else {
            val activity = AppEngine.getInstance().activity ?: return
            val intent = Intent(activity, VerifyFaceCaptureActivity::class.java)
            intent.putExtra("from", "default")
            activity.startActivity(intent)
        }
    }
}
