package app.beauty.manager

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.developer.listeners.ChatUidClickListener
import com.galravan.ui.ext.extension.ui.BeautyPanelFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.developer.DevelopActivity
import com.obvovik.app.feature.developer.DevelopHelper
import com.obvovik.app.feature.feedback.dialog.CopyEmailDialog

/**
 * One click listener shared by several screens: kind picks the branch and fixes the type target
 * must have, so a mismatched pair fails with a ClassCastException on click. Kinds 0 to 2 have a
 * branch.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as BeautyPanelFragment
                // The tab is chosen by the clicked label's text, so the view must be a TextView
                // whose text matches a tab name.
                fragment.selectTexture((view as TextView).text.toString())
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            1 -> {
                val activity = target as DevelopActivity
                val lastUid = DevelopHelper.getString2("KEY_LAST_TO_CHAT_UID")
                val text = EditText(activity)
                // Prefills the UID last stored under this key, so repeated checks of the same chat
                // need no retyping.
                text.setText(lastUid)
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("\u8bf7\u8f93\u5165 UID").setView(text)
                builder.setPositiveButton("\u786e\u5b9a", ChatUidClickListener(text))
                builder.show()
            }
            2 -> {
                val dialog = target as CopyEmailDialog
                val email = dialog.email
                val intent = Intent(Intent.ACTION_SENDTO)
                // A bare mailto URI with ACTION_SENDTO limits the chooser to mail apps; the
                // address travels in EXTRA_EMAIL.
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                intent.putExtra(Intent.EXTRA_SUBJECT, "")
                intent.putExtra(Intent.EXTRA_TEXT, "")
                // Only start the mail app when one can handle the intent
                val name = dialog.context?.packageManager?.let { intent.resolveActivity(it) }
                if (name != null) {
                    dialog.startActivity(intent)
                }
                // The dialog closes whether or not a mail app was found.
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Any other kind does nothing.
            else -> {
            }
        }
    }
}
