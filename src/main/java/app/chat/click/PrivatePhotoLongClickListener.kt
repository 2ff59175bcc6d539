/*
 * Long-pressing a view tagged with a PrivatePhotoMessage shows a one-item delete dialog. Its
 * choice is handled by ChatMenuDialogListener in mode 0, which removes the message.
 */
package app.chat.click

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.chat.message.PrivatePhotoMessage
import app.click.getTag
import app.engine.AppResources
import com.obvovik.heyo.R

object PrivatePhotoLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // Without a tag the press is not consumed and no dialog appears.
        val t = getTag(v) as PrivatePhotoMessage? ?: return false
        AlertDialog.Builder(v.context)
            .setItems(
                arrayOf(
                    AppResources.getStringRes(R.string.action_delete)
                ),
                ChatMenuDialogListener(t, 0)
            )
            .show()
        return true
    }
}
