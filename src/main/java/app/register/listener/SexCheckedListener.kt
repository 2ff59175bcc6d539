/*
 * Records the checked sex on the fragment as "MAN" or "WOMAN", enables Continue and reports the
 * change to analytics.
 */
package app.register.listener

import android.widget.RadioGroup
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.register.fragment.RegisterSelectSexFragment
import com.obvovik.heyo.R
import app.ui.binding.RegisterSelectSexBinding

class SexCheckedListener(val fragment: RegisterSelectSexFragment, val holder: RegisterSelectSexBinding) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any other id, such as -1 from a cleared group, leaves fragment.sex as it was. Continue
        // is still enabled below.
        when (checkedId) {
            R.id.checkMan -> {
                fragment.sex = "MAN"
            }

            R.id.checkWomen -> {
                fragment.sex = "WOMAN"
            }
        }
        holder.tvContinue.isEnabled = true
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }
}
