/*
 * Dismisses the wrapped AlvoRix verify guide dialog when EventBus delivers an authentication
 * success event on the main thread, only if its arguments mark a system account.
 */
package app.event.handler

import android.os.Bundle
import org.greenrobot.eventbus.Subscribe
import com.obvovik.app.event.user.AuthenticationResultSuccessForDialogEvent
import com.obvovik.app.feature.alvorix.dialog.AlvoRixGuideVerifyDialog
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode

class AlvoRixVerifyEventHandler(val dialog: AlvoRixGuideVerifyDialog) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AuthenticationResultSuccessForDialogEvent) {
        // Without arguments the dialog is left open.
        val arguments: Bundle = this.dialog.arguments ?: return;
        if (arguments.getBoolean("isSystemAccount")){
            dialog.dismissAllowingStateLoss();
        }
    }
}
