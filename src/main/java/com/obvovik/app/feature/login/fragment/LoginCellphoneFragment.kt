/*
 * Lets the user type a phone number and request a login SMS code. On view setup it picks a default
 * dial code from the stored, SIM or locale country. It then wires the area-code popup, the text
 * watcher and a throttled continue button, and for a logged-in account it may pre-fill the last
 * number used. Continue checks the number, stores it, shows loading and enqueues a request to the
 * login SMS URL with the number and countryCode. The phoneNumber and countryCode fields are read
 * later by the LoginRegSmsEvent closure, so both must be set before the request is enqueued.
 */
package com.obvovik.app.feature.login.fragment

import account.AccountState
import app.util.AnalyticsManager
import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.setClickAction
import app.click.setThrottledClick
import com.android.billingclient.api.RequestBundleHelper as RequestBuilder
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.BaseLoadingFragment
import com.obvovik.app.event.login.LoginRegSmsEvent
import com.obvovik.app.feature.developer.DevelopHelper
import com.obvovik.app.feature.register.dialog.AreaPhoneSelectPopup
import com.obvovik.app.util.extension.catchErrorToString as catchError
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import app.config5.ApiUrls
import app.login.listener.CellphoneAgreementCheckListener
import app.login.listener.CellphoneTextWatcher
import app.login.listener.LoginDialogClickListener
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.PopupInfo
import app.register.AreaCodeTable as CountryCodeData
import app.register.RegisterInfo
import app.engine.ToastHelper
import app.ui.binding.FragmentLoginCellphoneBinding
import app.util2.show
import java.util.Locale

class LoginCellphoneFragment : BaseLoadingFragment() {

    /**
     * Inflated once on first access, so onCreateView and every closure that reads fragment.binding
     * share the same view tree.
     */
    val binding by lazy { FragmentLoginCellphoneBinding.inflate(layoutInflater, container, false) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    val lock = Any()
    /**
     * Defaults to 1, which matches the "US+1" fallback shown when the country lookup fails.
     */
    var countryCode = 1
    /**
     * Set only when continue passes validation; the LoginRegSmsEvent closure dereferences it with
     * !!.
     */
    var phoneNumber: String? = null

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        KeyboardUtils.showSoftInput(binding.editText)
        try {
            // isoCodes, dialCodes and flags are parallel arrays read at the same index, e.g. "US"
            // at index i gives tvCode "US+1" and countryCode 1.
            val isoCodes = CountryCodeData.isoCodes
            val currentCountry = getCurrentCountry().uppercase(Locale.getDefault())
            // An unknown country gives -1, so the array reads below throw and the catch shows the
            // US defaults while countryCode stays 1.
            val indexOf = isoCodes.indexOf(currentCountry)
            val dialCodes = CountryCodeData.dialCodes
            countryCode = dialCodes[indexOf]
            binding.tvCode.text = isoCodes[indexOf] + "+" + dialCodes[indexOf]
            binding.tvFlag.text = CountryCodeData.flags[indexOf]
        } catch (e: Exception) {
            binding.tvFlag.text = "🇺🇸"
            binding.tvCode.text = "US+1"
        }
        binding.back.setOnClickListener(LoginDialogClickListener(this, 0))
        binding.tvCode.setClickAction {
            context?.let {
                AreaPhoneSelectPopup(it).run {
                    popupInfo = PopupInfo().apply {
                        isDestroyOnDismiss = false
                        isDarkTheme = false
                        hasShadowBg = false
                        popupAnimation = PopupAnimation.TranslateAlphaFromBottom
                    }
                    show()
                }
            }
        }
        binding.editText.addTextChangedListener(CellphoneTextWatcher(this))
        binding.tvContinue.setThrottledClick(3000L) {
            val phoneNumber = binding.editText.text.trim().toString()
            // A non-null result means the number was rejected, so a format-error toast is shown
            // and nothing is stored or sent.
            val e = catchError(LoginCellphoneFragmentSendSmsClosure(phoneNumber))
            if (e != null) {
                ToastHelper.getInstance().showResId(R.string.login_phone_format_error)
                return@setThrottledClick
            }

            // Saved before the request so the logged-in auto-fill below can read it back on a
            // later visit.
            DevelopHelper.putString2("KEY_LAST_PHONE_NUMBER", phoneNumber)

            showLoading(false)
            // Must be assigned before enqueue, because the event closure reads this field rather
            // than the local value.
            this.phoneNumber = phoneNumber
            RequestBuilder.checkedRequest(
                lock,
                "requestTag",
                phoneNumber,
                "cellphone",
                lock,
                LoginRegSmsEvent::class.java
            ).apply {
                requestData.apply {
                    setRequestUrl(ApiUrls.loginRegSmsUrl)
                    addQueryData("cellphone", phoneNumber)
                    addQueryData("countryCode", countryCode)
                }
                // Has the event posted on failure too, so the caller can still react to a failed
                // request.
                setPostEventWhenFail(true)
                enqueue()
            }
        }
        if (AccountState.isLogin()){
            val string = DevelopHelper.getString2("KEY_LAST_PHONE_NUMBER")
            if (DevelopHelper.getDevelopConfig().getBoolean("KEY_SWITCH_AUTO_FILL_PHONE",true)) {
                // setText fires the CellphoneTextWatcher added above, because that watcher is
                // already attached.
                binding.editText.setText(string)
            }
            binding.switchAuto.show()
            // Checked only when nothing was filled in, for example when no number is stored or the
            // develop switch is off; RegisterInfo.agreed copies this initial state.
            binding.switchAuto.isChecked = binding.editText.text.toString().isEmpty()
            binding.switchAuto.setOnCheckedChangeListener(CellphoneAgreementCheckListener(this))
            RegisterInfo.agreed = binding.switchAuto.isChecked
        }
        AnalyticsManager.getInstance().logEventName("login_mobile_enter")
        AppEventBus.bindContainerAndHandler(this, LoginCellphoneFragmentInitEventClosure(this))
    }
    /**
     * Tries the MMKV "key_current_country" value, then the SIM country ISO, then the locale
     * country, then "US". For example, with nothing stored and a SIM ISO of "de", it returns "de",
     * which the caller uppercases to "DE".
     */
    fun getCurrentCountry(): String {
        val sp = MMKV.defaultMMKV()
        var mysp = sp.getString("key_current_country", "")
        if (mysp.isNullOrEmpty()) {
            val tm = getContext()?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountryIso = tm.simCountryIso
            if (simCountryIso.isNotEmpty()) {
                mysp = simCountryIso
            } else {
                if (Locale.getDefault().country.isNullOrEmpty()) {
                    mysp = "US"
                } else {
                    mysp = Locale.getDefault().country
                }
            }
        }
        return mysp
    }

    companion object
}
