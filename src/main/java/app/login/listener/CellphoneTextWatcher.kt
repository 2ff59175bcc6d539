package app.login.listener

import android.text.Editable
import app.text.TextChangeListener
import com.obvovik.app.feature.login.fragment.LoginCellphoneFragment
import com.obvovik.heyo.R

class CellphoneTextWatcher(private val fragment: LoginCellphoneFragment) : TextChangeListener() {

    override fun afterTextChanged(s: Editable?) {
        s ?: return

        // Three characters is the minimum length that enables the next button; each edit also
        // resets the tip colour.
        fragment.binding.tvContinue.isEnabled = s.length >= 3
        // The tip under the number is the layout's tvDes, which the binding checks but does not keep.
        fragment.binding.root.findViewById<android.widget.TextView>(R.id.tvDes).setTextColor(
            fragment.binding.root.resources.getColor(R.color.colorPrimaryText)
        )
    }
}
