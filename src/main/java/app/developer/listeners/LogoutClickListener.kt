/*
 * Asks for confirmation before logging out: a click shows an alert whose cancel button only closes
 * it and whose confirm button is handled by LogoutRequestAction.
 */
package app.developer.listeners

import android.app.AlertDialog
import android.view.View
import com.obvovik.app.feature.developer.DevelopActivity
import app.support.UserSession

internal class LogoutClickListener(
    val activity: DevelopActivity,
    val user: UserSession
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val builder =
            AlertDialog.Builder(activity)
        builder.setTitle("\u786e\u5b9a\u8981\u9000\u51fa\u767b\u5f55\u5417\uff1f")
            .setNegativeButton("\u53d6\u6d88", null)
        builder.setPositiveButton(
            "\u786e\u5b9a",
            com.facebook.login.LogoutRequestAction(user, 1)
        )
        builder.show()
    }
}
