/*
 * Stores the agreement checkbox state in RegisterInfo.agreed. When the box becomes checked while
 * tvContinue is enabled, it clicks continue for the user. It then reports the change to the
 * analytics auto-tracker as a view click.
 */
package app.login.listener

import android.widget.CompoundButton
import app.register.RegisterInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.login.fragment.LoginCellphoneFragment

class CellphoneAgreementCheckListener(private val fragment: LoginCellphoneFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        RegisterInfo.agreed = isChecked

        if (isChecked && fragment.binding.tvContinue.isEnabled) {
            fragment.binding.tvContinue.performClick()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }
}
