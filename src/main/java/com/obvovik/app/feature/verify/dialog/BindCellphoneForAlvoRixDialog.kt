/*
 * Binds a phone number to the account: the user picks a country dial code, requests an SMS code,
 * then submits the number and the code. Each button enqueues an ApiRequest and shows loading, and
 * the result arrives as an event on the main thread in the handler from createEventHandler, which
 * hides loading and reacts. A successful SMS send starts a countdown and sets isCountingDown,
 * which PhoneTextWatcher reads to keep the get-code button disabled. Dismissing the dialog cancels
 * the countdown.
 */
package com.obvovik.app.feature.verify.dialog

import android.content.DialogInterface
import android.os.CountDownTimer
import android.text.Editable
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import com.obvovik.app.event.countrycode.CountryCodeEvent
import com.obvovik.app.event.login.LoginRegSmsEvent
import com.obvovik.app.event.user.BindCellphoneJsonEvent
import com.obvovik.app.feature.register.dialog.AreaPhoneSelectPopup
import com.obvovik.app.util.extension.catchErrorToString
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import app.config2.ApiUrls
import app.engine.ToastHelper
import org.greenrobot.eventbus.Subscribe
import app.net.request.ApiRequest
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.core.PopupInfo
import app.register.AreaCodeTable
import verify.countdown.CellphoneCodeTimer
import app.util2.setOnClick
import app.ui.binding.BindCellphoneAlvoRixBinding
import app.text.TextChangeListener

class BindCellphoneForAlvoRixDialog : BaseViewBindingDialogFragment<BindCellphoneAlvoRixBinding>() {

    private var countDownTimer: CountDownTimer? = null
    /**
     * Set to true after an SMS code is sent successfully; while it is true, typing in numberEdit
     * cannot re-enable getCodeText.
     */
    var isCountingDown = false
    /**
     * Holds the dial code as digits without a plus sign, for example "44" for "+44", and is sent
     * only with the SMS request.
     */
    private var countryCode: String = "1"

    override fun setupViewsClickListener() {
        val viewBinding = binding
        viewBinding.numberEdit.addTextChangedListener(PhoneTextWatcher())
        viewBinding.codeEdit.addTextChangedListener(CodeTextWatcher())
        viewBinding.closeIcon.setOnClick {
            dismiss()
        }
        viewBinding.flagText.setOnClick {
            showAreaPhoneSelect()
        }
        viewBinding.codeText.setOnClick {
            showAreaPhoneSelect()
        }
        viewBinding.getCodeText.setOnClick {
            val phone = viewBinding.numberEdit.text.toString()
            val builder = ApiRequest(Any(), LoginRegSmsEvent::class.java)
            builder.requestData.addQueryData("cellphone", phone)
            builder.requestData.addQueryData("countryCode", countryCode)
            builder.request.setPostEventWhenFail(true)
            builder.requestData.setRequestUrl(ApiUrls.bindUserSmsUrl)
            builder.request.enqueue()
            showLoading(false)
        }
        // The bind request carries only cellphone and code; countryCode is not added here.
        viewBinding.submitText.setOnClick {
            val phone = viewBinding.numberEdit.text.toString()
            val code = viewBinding.codeEdit.text.toString()
            val builder = ApiRequest(Any(), BindCellphoneJsonEvent::class.java)
            builder.requestData.addQueryData("cellphone", phone)
            builder.requestData.addQueryData("code", code)
            builder.request.setPostEventWhenFail(true)
            builder.requestData.setRequestUrl(ApiUrls.bindCellphoneUrl)
            builder.request.enqueue()
            showLoading(false)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A CountDownTimer keeps ticking until it is cancelled, so it is stopped and dropped when
        // the dialog goes away.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun runUiSetup() {
        super.runUiSetup()
        setTransparentBackground()
    }

    override fun createEventHandler(): SimpleEventHandler {
        return object : SimpleEventHandler() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            @Suppress("unused")
            fun onEvent(event: LoginRegSmsEvent) {
                // On failure only a fixed message is shown, and no timer starts; on success the
                // timer starts before the toast, and loading is hidden in both cases.
                val messageRes = if (event.isFailed()) {
                    R.string.bind_cellphone_new_girl_dialog_send_code_failed
                } else {
                    countDownTimer = CellphoneCodeTimer(this@BindCellphoneForAlvoRixDialog).start()
                    isCountingDown = true
                    R.string.bind_cellphone_new_girl_dialog_send_code_success
                }
                ToastHelper.getInstance().show(getString(messageRes), true)
                dismissLoading()
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            @Suppress("unused")
            fun onEvent(event: BindCellphoneJsonEvent) {
                dismissLoading()
                if (event.isFailed()) {
                    ToastHelper.getInstance().show(event.resultLogicMessage(), true)
                } else {
                    // This dialog closes first, and then the success dialog is shown on the same
                    // activity.
                    dismiss()
                    BindCellphoneSuccessDialog().showIfNotShowing(requireActivity())
                }
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            @Suppress("unused")
            fun onEvent(event: CountryCodeEvent): String? {
                // Any exception from parsing or from the flag lookup is handled by
                // catchErrorToString, and its result becomes this handler's return value.
                return catchErrorToString {
                    // For example, "+86" becomes "86", then 86, then "86", so leading zeros are
                    // lost; a non-numeric code throws here, before anything is stored.
                    countryCode = event.code.replace("+", "").toInt().toString()
                    MMKV.defaultMMKV().putString("key_current_country", event.abbr)
                    (if (view != null) binding else null)?.let {
                        it.codeText.text = event.code
                        // The flag is taken at the same index that the code has in dialCodes; a
                        // code missing from dialCodes gives index -1, and that lookup throws
                        // inside catchErrorToString.
                        it.flagText.text = AreaCodeTable.flags[
                            AreaCodeTable.dialCodes.indexOf(event.code.toInt())]
                    }
                }
            }
        }
    }

    private inner class PhoneTextWatcher : TextChangeListener() {

        /**
         * The binding is captured once, when the watcher is created in setupViewsClickListener.
         */
        val binding = this@BindCellphoneForAlvoRixDialog.binding

        override fun afterTextChanged(s: Editable?) {
            // The number needs at least 3 characters, but the code needs more than 3. For example,
            // "555" with "1234" enables submit, and "555" with "123" does not.
            binding.getCodeText.isEnabled = (s ?: "").length >= 3 && !isCountingDown
            binding.submitText.isEnabled = (s ?: "").length >= 3 && binding.codeEdit.text.length > 3
        }
    }

    private inner class CodeTextWatcher : TextChangeListener() {

        val binding = this@BindCellphoneForAlvoRixDialog.binding

        override fun afterTextChanged(s: Editable?) {
            // This mirrors the submit rule in PhoneTextWatcher, so an edit in either field
            // re-checks both lengths.
            binding.submitText.isEnabled = (s ?: "").length > 3 && binding.numberEdit.text.length >= 3
        }
    }

    companion object {

        /**
         * As an extension on the dialog it can call requireContext; the popup has no shadow and
         * does not dismiss itself automatically.
         */
        private fun BindCellphoneForAlvoRixDialog.showAreaPhoneSelect() {
            val context = requireContext()
            val popupConfig = PopupInfo()
            popupConfig.isDarkTheme = false
            popupConfig.hasShadowBg = false
            popupConfig.autoDismiss = false
            popupConfig.popupAnimation = PopupAnimation.TranslateAlphaFromBottom
            val popupView: BasePopupView = AreaPhoneSelectPopup(context)
            popupView.popupInfo = popupConfig
            popupView.show()
        }
    }
}
