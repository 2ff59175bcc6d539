/*
 * Opens the invite code confirmation dialog when the keyboard's done action fires.
 */
package listeners

import android.view.KeyEvent
import android.widget.TextView
import com.obvovik.app.feature.setting.activity.InviteCodeEditActivity

class InviteCodeEditorActionListener(private val activity: InviteCodeEditActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // 6 is the "done" IME action
        if (actionId == 6) {
            activity.showConfirmDialog()
        }
        // Returns true for every action, so the editor treats each one as handled.
        return true
    }
}
