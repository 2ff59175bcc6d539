/*
 * Click listener shared by two screens and chosen by kind: 0 closes the login cellphone fragment's
 * activity, while any other value reports the picker's current model to its listener and dismisses
 * the picker.
 */
package app.login.listener

import android.view.View
import androidx.fragment.app.Fragment
import app.picker.PickerSingleDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.login.fragment.LoginCellphoneFragment

class LoginDialogClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The target must match the kind, since each branch casts it and a mismatch throws
        // ClassCastException.
        when (this.kind) {
            0 -> {
                val fragment: Fragment = this.target as LoginCellphoneFragment
                fragment.activity?.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val dialog = this.target as PickerSingleDialog
                dialog.listener?.onPicked(dialog.pickerView.model)
                dialog.dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
