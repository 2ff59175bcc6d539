/*
 * Callbacks for the sex-selection confirm dialog: the right button moves the fragment on to its
 * login info step, and the left button does nothing.
 */
package app.register2

import com.obvovik.app.feature.view.weight.dialog.ConfirmDialog
import com.obvovik.heyo.feature.register.fragment.RegisterSelectSexFragment

class RegisterSelectSexConfirmListener(private val fragment: RegisterSelectSexFragment) : ConfirmDialog.ClickListenerAdapter() {
    override fun onRightClick() {
        fragment.openLoginInfo()
    }

    override fun onLeftClick() {}
}
