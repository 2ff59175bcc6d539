/*
 * Runs a 60-second countdown that ticks once per second on the dialog's get-code button, disabling
 * it and showing the seconds left. When the countdown ends, the timer restores the button's label
 * and enables it according to the input length.
 */
package verify.countdown

import android.os.CountDownTimer
import com.obvovik.app.feature.verify.dialog.BindCellphoneForAlvoRixDialog
import com.obvovik.heyo.R

class CellphoneCodeTimer(
    val dialog: BindCellphoneForAlvoRixDialog
) : CountDownTimer(1000 * 60, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59,400 ms left shows as 59s.
        val countDown = "${millisUntilFinished / 1000}"
        dialog.binding?.getCodeText?.isEnabled = false
        dialog.binding?.getCodeText?.text = "${countDown}s"
    }

    override fun onFinish() {
        // Clears the dialog's countdown flag before the button is re-enabled.
        dialog.isCountingDown = false
        dialog.binding?.apply {
            // the button is usable again once at least 3 characters are entered
            getCodeText?.isEnabled = (numberEdit?.text?.length ?: 0) >= 3
        }
        dialog.binding?.getCodeText?.text = dialog.getText(R.string.bind_cellphone_new_girl_dialog_get_code_text)
    }
}
