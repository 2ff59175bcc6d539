/*
 * After every edit, copies the field's text into the fragment's day value, toggles Continue on
 * emptiness and revalidates the birthday. Once two characters are present, it moves focus to the
 * year field.
 */
package app.register.listener

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.FragmentRegisterInputBirthdaySexBinding
import com.obvovik.app.feature.register.fragment.RegisterInputBirthdayFragment

class BirthdayMonthWatcher(
    val fragment: RegisterInputBirthdayFragment,
    val holder: FragmentRegisterInputBirthdaySexBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        fragment.day = s.toString()
        holder.tvContinue.isEnabled = s.toString().isNotEmpty()
        fragment.validateBirthday()
        // Only exactly two characters trigger the jump. For example, "0" keeps focus here and "07"
        // moves it, and deleting from three characters back to two moves it again.
        if (fragment.day.length == 2) {
            // The field is made focusable first, because requestFocus does nothing on a view that
            // cannot take focus.
            holder.etYear.isFocusable = true
            holder.etYear.isFocusableInTouchMode = true
            holder.etYear.requestFocus()
        }
    }
}
