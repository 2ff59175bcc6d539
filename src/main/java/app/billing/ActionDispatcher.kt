package app.billing

import com.blankj.utilcode.util.KeyboardUtils
import com.obvovik.app.feature.setting.activity.DeleteAccountReasonActivity
import app.ui.binding.DeleteAccountReasonBinding

/**
 * The soft-input listener of the delete-account reason screen: records the keyboard height the
 * system reports, and drops the reason field's focus when the keyboard closes.
 */
class ActionDispatcher(
    private val binding: DeleteAccountReasonBinding,
    private val activity: DeleteAccountReasonActivity,
) : KeyboardUtils.OnSoftInputChangedListener {

    override fun onSoftInputChanged(height: Int) {
        activity.keyboardHeight = height
        if (height == 0) {
            binding.etDeleteAccount.clearFocus()
        }
    }
}
