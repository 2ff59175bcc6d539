/*
 * Handles the outcome of the permission request made before media picking. On denial it runs the
 * interface's default handling first and then shows a toast. On grant it opens the system gallery
 * for all media types on the given PictureSelector and routes the result through
 * MediaResultListener and MediaPickCallback, so the function receives the chosen paths.
 */
package app.media.callback

import android.content.Context
import app.engine.ToastHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.obvovik.app.media.selector.MediaResultListener
import com.obvovik.heyo.R
import com.obvovik.push.OnRequestPermissionListener

class PermissionRequestCallback(private val request: PictureSelector, private val context: Context, private val useDialog: Boolean, private val callback: Function1<List<String>, Unit>) : OnRequestPermissionListener {
    override fun onPermissionDenied(permissions: List<String>, neverAsk: Boolean) {
        super.onPermissionDenied(permissions, neverAsk)
        ToastHelper.getInstance().show(context.getString(R.string.permission_toast_deny_correspond), true)
    }

    override fun onPermissionGranted(
        permissions: List<String>,
        allGranted: Boolean
    ) {
        // The gallery opens whatever allGranted says, so a partial grant still reaches the picker.
        val prefRequest: PictureSelector = request
        // The system picker (images and videos, as the camera+media permissions asked for).
        val builder = prefRequest.openSystemGallery(SelectMimeType.ofAll())
        builder.forSystemResultActivity(MediaResultListener(MediaPickCallback(callback)))
    }
}
