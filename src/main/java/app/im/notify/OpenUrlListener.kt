/*
 * Opens the given URL with an ACTION_VIEW intent from the current activity. If AppEngine has no
 * activity, the click does nothing.
 */
package app.im.notify

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.engine.AppEngine

class OpenUrlListener(val url: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val currentActivity = AppEngine.getInstance().activity
        currentActivity?.startActivity(intent)
    }
}
