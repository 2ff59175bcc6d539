package app.register2

import android.widget.RadioGroup
import com.obvovik.heyo.R
import com.obvovik.heyo.feature.register.fragment.RegisterSelectSexFragment

/**
 * The sex radio group of the heyo register wizard's first page: the checked button sets the
 * fragment's sex ("MAN" / "WOMAN", anything else clears it) and a chosen sex enables Continue,
 * as the app wizard's RegisterSelectSexFragment does in place.
 */
class CheckedChangeListener(private val fragment: RegisterSelectSexFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        fragment.sex = when (checkedId) {
            R.id.checkMan -> "MAN"
            R.id.checkWomen -> "WOMAN"
            else -> ""
        }
        // Continue is never disabled here, so an unmatched id leaves it in its previous state.
        if (fragment.sex.isNotEmpty()) {
            fragment.binding.tvContinue.isEnabled = true
        }
    }
}
