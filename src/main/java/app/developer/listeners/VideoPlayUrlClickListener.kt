/*
 * Dialog button handler that opens the video player for the typed URL with source "developer" and
 * remembers that URL under KEY_LAST_VIDEO_PLAY_URL.
 */
package app.developer.listeners

import android.content.DialogInterface
import android.widget.EditText
import com.obvovik.app.feature.developer.DevelopActivity
import com.obvovik.app.feature.developer.DevelopHelper
import com.obvovik.app.router.Router

class VideoPlayUrlClickListener internal constructor(
    val input: EditText,
    val developActivity: DevelopActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val routerUrl = input.text.toString()
        Router.instance.openVideoPlay(developActivity, routerUrl, "developer")
        // Saved after the player is opened, and under its own key, so it stays separate from the
        // deep-link URL history.
        DevelopHelper.putString2("KEY_LAST_VIDEO_PLAY_URL", routerUrl)
    }
}
