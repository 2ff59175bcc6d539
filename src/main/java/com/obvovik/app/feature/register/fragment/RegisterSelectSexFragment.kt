/*
 * Lets the user pick a sex during registration and passes it to a confirmation dialog. On view
 * creation it restores any sex already held in the default user info, then wires the back, radio
 * and continue actions. The sex field carries the choice from the radio listener to the dialog's
 * "sex" argument. When RegisterInfo.robot is set, it checks the man option and clicks continue by
 * itself.
 */
package com.obvovik.app.feature.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fragment.base.BaseFragment
import app.bootstrap.UserHolder
import com.blankj.utilcode.util.KeyboardUtils
import com.obvovik.app.event.login.JumpLoginInfoPageEvent
import com.obvovik.app.feature.register.dialog.ConfirmSexBottomDialog
import app.ui.binding.RegisterSelectSexBinding
import app.click.setClickAction as onClick
import app.register.RegisterInfo
import com.obvovik.heyo.R.id as ViewIds

class RegisterSelectSexFragment : BaseFragment() {
    companion object {}

    /**
     * Inflated on first access, so onCreateView and all later binding work share one instance.
     */
    val _viewBinding: RegisterSelectSexBinding by lazy {
        RegisterSelectSexBinding.inflate(layoutInflater, container, false)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return _viewBinding.rootView
    }
    /**
     * Holds "MAN", "WOMAN" or empty; empty means nothing has been chosen yet.
     */
    var sex: String = ""

    override fun onPageStart() {
        com.netease.nimlib.AnalyticsEvents.track("register_start", "appId", "YOUR_APP_ID")
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        val info = UserHolder.defaultUserInfo
        if (info != null) {
            // Continue stays disabled until a value is stored; a stored value other than MAN or
            // WOMAN enables continue but checks neither button.
            if (info.sex.isNullOrEmpty()) {
                _viewBinding.tvContinue.isEnabled = false
            } else {
                sex = info.sex
                _viewBinding.tvContinue.isEnabled = true
                when(sex) {
                    "MAN" -> {
                        _viewBinding.radioGroup.check(ViewIds.checkMan)
                    }
                    "WOMAN" -> {
                        _viewBinding.radioGroup.check(ViewIds.checkWomen)
                    }
                }
            }
        }

        with(_viewBinding) {
            backLayout.onClick {
                JumpLoginInfoPageEvent(true).post()
                KeyboardUtils.hideSoftInput(activity)
            }

            // Any other checked id, including none checked, maps to an empty sex.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                sex = when(checkedId) {
                    _viewBinding.checkMan.id -> {
                        "MAN"
                    }
                    ViewIds.checkWomen -> {
                        "WOMAN"
                    }
                    else -> {
                        ""
                    }
                }
                if (sex.isNotEmpty()) {
                    tvContinue.isEnabled = true
                }
            }

            tvContinue.onClick {
                // The dialog receives the current sex as its "sex" argument and is shown on the
                // activity's fragment manager.
                ConfirmSexBottomDialog().apply {
                    arguments = Bundle().apply {
                        putString("sex", sex)
                    }
                }.show(requireActivity().supportFragmentManager, "ConfirmSexBottomDialog")
            }
        }

        // Preselect "MAN" and continue straight away when registration asks for it
        if (RegisterInfo.robot) {
            // Checking the button fires the radio listener first, so sex is already MAN when the
            // click opens the dialog.
            _viewBinding.checkMan.isChecked = true
            _viewBinding.tvContinue.performClick()
        }
    }

}
