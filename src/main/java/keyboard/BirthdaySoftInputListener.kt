package keyboard

import app.ui.binding.FragmentRegisterInputBirthdaySexBinding
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Keyboard listener of the register wizard's birthday page: when the soft keyboard closes
 * (height 0) the date fields give up focus, as the name page does for its input.
 */
class BirthdaySoftInputListener(private val binding: FragmentRegisterInputBirthdaySexBinding) :
    KeyboardUtils.OnSoftInputChangedListener {

    override fun onSoftInputChanged(height: Int) {
        if (height == 0) {
            binding.etMonth.clearFocus()
            binding.etDay.clearFocus()
            binding.etYear.clearFocus()
        }
    }
}
