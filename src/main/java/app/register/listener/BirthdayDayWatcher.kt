/*
 * After every edit, copies the field's text into the fragment's year value and enables Continue
 * whenever that text is non-empty. Only then does it ask the fragment to revalidate the birthday.
 */
package app.register.listener

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.FragmentRegisterInputBirthdaySexBinding
import com.obvovik.app.feature.register.fragment.RegisterInputBirthdayFragment

class BirthdayDayWatcher(
    val fragment: RegisterInputBirthdayFragment,
    val holder: FragmentRegisterInputBirthdaySexBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.year = s.toString()
        // Enablement looks only at this field, so clearing it disables Continue whatever the other
        // birthday fields hold.
        holder.tvContinue.isEnabled = s.toString().isNotEmpty()
        fragment.validateBirthday()
    }
}
