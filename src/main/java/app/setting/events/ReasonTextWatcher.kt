package app.setting.events

import android.text.Editable
import app.text.TextChangeListener
import app.ui.binding.DeleteAccountReasonBinding

/** The delete-account reason field: continue is enabled once a reason is typed. */
class ReasonTextWatcher(private val binding: DeleteAccountReasonBinding) : TextChangeListener() {
    override fun afterTextChanged(s: Editable?) {
        binding.tvContinue.isEnabled = !s.isNullOrBlank()
    }
}
