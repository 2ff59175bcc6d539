/*
 * Shows the registration step where the user picks a sex. On view creation it restores a sex
 * already held in UserHolder.defaultUserInfo, sends back presses to finish the activity and hands
 * radio changes to CheckedChangeListener. Continue copies the current sex into RegisterInfo and
 * posts JumpLoginInfoPageEvent to move on.
 */
package com.obvovik.heyo.feature.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fragment.base.BaseFragment
import app.bootstrap.UserHolder
import app.click.setClickAction
import app.register.RegisterInfo
import app.register2.CheckedChangeListener
import app.ui.binding.RegisterSelectSexBinding
import app.util2.show
import com.netease.nimlib.AnalyticsEvents
import com.obvovik.app.event.login.JumpLoginInfoPageEvent
import com.obvovik.heyo.R

class RegisterSelectSexFragment : BaseFragment() {

    /**
     * Inflated on first access, so onCreateView and every later use share one binding.
     */
    val binding by lazy { RegisterSelectSexBinding.inflate(layoutInflater, container, false) }
    /**
     * Holds "MAN" or "WOMAN" when restored from stored user info; stays empty until a value is
     * set.
     */
    var sex: String = ""
    var from: String = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        val info = UserHolder.defaultUserInfo
        // A restored sex other than MAN or WOMAN still enables continue but checks no radio
        // button.
        if (info != null && !info.sex.isBlank()) {
            sex = info.sex
            binding.tvContinue.show()
            binding.tvContinue.isEnabled = true
            if (sex == "MAN") {
                binding.radioGroup.check(R.id.checkMan)
            } else if (sex == "WOMAN") {
                binding.radioGroup.check(R.id.checkWomen)
            }
            //这里从之前输入的性别回过来情况
        }
        binding.backLayout.setClickAction {
            activity?.finish()
        }
        binding.radioGroup.setOnCheckedChangeListener(CheckedChangeListener(this))
        binding.tvContinue.setClickAction {
            openLoginInfo()
        }
    }

    /**
     * Writes whatever sex holds at click time.
     */
    fun openLoginInfo() {
        RegisterInfo.sex = sex
        JumpLoginInfoPageEvent(false).post()
    }

    override fun onPageStart() {
        AnalyticsEvents.track("register_start", "appId", "111001")
    }
}
