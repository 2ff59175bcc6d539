/*
 * Key listener for the birthday and sex input. A delete key press while the year field is empty
 * moves focus back to the day field and puts the cursor at the end of its text.
 */
package app.register.listener

import android.view.KeyEvent
import android.view.View
import app.ui.binding.FragmentRegisterInputBirthdaySexBinding

class BirthdayKeyListener (
    private val holder: FragmentRegisterInputBirthdaySexBinding
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        val binding = holder
        if (keyCode == KeyEvent.KEYCODE_DEL &&
            binding.etYear.text.toString().isEmpty()) {
            binding.etDay.requestFocus()
            binding.etDay.setSelection(
                binding.etDay.text
                    .length
            )
        }
        // Returning false leaves the key event unconsumed, so the focused field still handles the
        // delete.
        return false
    }
}
