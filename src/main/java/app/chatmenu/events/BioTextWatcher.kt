/*
 * Watches the bio text, enables the continue button once it reaches 20 characters and shows the
 * count out of 250.
 */
package app.chatmenu.events

import com.obvovik.app.feature.fate.dialog.InputYouBioBottomSheetDialog
import app.ui.binding.InputBioDialogBinding
import app.text.TextChangeListener

/**
 * 内容字数监控
 */
class BioTextWatcher(
    val submitButton: InputBioDialogBinding,
    val dialog: InputYouBioBottomSheetDialog
) : TextChangeListener() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            // Example: 19 characters keep the button disabled and show "19/250"; 20 enable it.
            // Null text changes nothing.
            val enabled = s.length >= 20
            submitButton.tvContinue.isEnabled = enabled
            val cnt = s.length
            dialog.viewBinding.tvLength.text = "$cnt/250"
        }
    }

}
