/*
 * After every edit, copies the field's text into the fragment's month value, toggles Continue on
 * emptiness and revalidates the birthday. Once two characters are present, it moves focus to the
 * day field.
 */
package app.register.listener

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.FragmentRegisterInputBirthdaySexBinding
import com.obvovik.app.feature.register.fragment.RegisterInputBirthdayFragment

class BirthdayYearWatcher(
    val fragment: RegisterInputBirthdayFragment,
    val holder: FragmentRegisterInputBirthdaySexBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.month = s.toString()
        holder.tvContinue.isEnabled = s.toString().isNotEmpty()
        fragment.validateBirthday()
        // Exactly two characters move focus to etDay. Focusability is set before requestFocus,
        // because the request fails on a view that cannot take focus.
        if (fragment.month.length == 2) {
            holder.etDay.isFocusable = true
            holder.etDay.isFocusableInTouchMode = true
            holder.etDay.requestFocus()
        }
    }
}
