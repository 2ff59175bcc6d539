package app.mine.image

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Shares a saved picture. For ShareModel.EXTERNAL it opens the system share sheet with the image
 * (ACTION_SEND, image/<any>, the Uri as EXTRA_STREAM). requestCode, silent, flag and callback are
 * the caller's options for the in-app share targets; the system sheet takes none of them.
 */
object ShareUtils {
    @JvmStatic
    fun shareImage(
        activity: Activity,
        uri: Uri,
        models: List<ShareModel>,
        requestCode: Int,
        silent: Boolean,
        flag: Boolean,
        callback: Any?,
        info: ShareInfo
    ) {
        if (ShareModel.EXTERNAL in models) {
            val send = Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .setType("image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(send, null))
        }
    }
}
