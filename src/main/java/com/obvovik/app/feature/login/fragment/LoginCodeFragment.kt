/*
 * Drives the screen where the user enters the login SMS code and can ask for it again. The resend
 * click sends a request with the number in coinCountDown and the country code in
 * coinCheckObserver. startCountDown keeps resend disabled while it shows a 60-second countdown,
 * then resetResendText turns it back on. hangupObserver holds the running countdown and is
 * disposed before a new one starts, on reset, and in onDestroyView. SMS User Consent is started
 * during view setup: the receiver opens the consent screen, and onActivityResult reads the code
 * from the message and puts it into codeInput.
 */
package com.obvovik.app.feature.login.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.RequestBundleHelper
import com.android.billingclient.api.AppLog
import com.bytedance.realx.video.ActionRunnable
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.obvovik.app.base.BaseLoadingFragment
import com.obvovik.app.data.GameConfigMapper
import com.obvovik.app.event.login.LoginCodeClickBackEvent
import com.obvovik.app.event.login.LoginRegSmsEvent
import com.obvovik.base.event.AppEventBus
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.LambdaObserver
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import app.config5.ApiUrls
import app.audio.createEvent as eventBundle
import app.audio.putString
import app.ui.binding.LoginCodeBinding
import app.click.setClickAction
import app.click.setThrottledClick
import app.engine.AppResources
import app.engine.ToastHelper
import io.reactivex.internal.functions.Functions
import app.login.listener.LoginCodeEventHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import app.register.RegisterInfo
import app.anim.AnimDownloadHolder
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.util.AnalyticsManager

class LoginCodeFragment : BaseLoadingFragment() {


    companion object {
        /**
         * 开始倒计时
         */
        @JvmStatic
        fun startCountDown(fragment: LoginCodeFragment) {
            // Dispose any earlier countdown first so only one timer writes to resendText;
            // otherwise an older timer could finish and re-enable resend while a newer one is
            // still counting.
            fragment.hangupObserver?.dispose()
            // With no initial delay the first tick comes at once; take(61) passes indices 0 to 60,
            // which map to 60 down to 0, so the label starts at 60, ends at 0, and completion
            // follows about a minute later.
            val observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(61)
                    .map { 60 - it }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            // observeOn moves each tick to the main thread, so the views can be updated here;
            // every tick keeps the text grey and the button disabled.
            val observer = LambdaObserver<Long>(Consumer {
                        fragment.viewBinding().resendText.setText(AppResources.getFormattedString(com.obvovik.heyo.R.string.login_code_resend_time, it))
                        fragment.viewBinding().resendText.setTextColor(fragment.resources.getColor(com.obvovik.heyo.R.color.color_BABABA))
                        fragment.viewBinding().resendText.isEnabled = false
                    },
                            Consumer { t: Throwable? -> },
                            Action {
                                // Runs only after the final 0 tick; errors go to the empty
                                // consumer above and never reach this reset.
                                fragment.resetResendText()
                            },
                            Functions.emptyConsumer())
            observable.subscribe(observer)
            // Kept so that a later startCountDown, resetResendText or onDestroyView can stop this
            // timer.
            fragment.hangupObserver = observer
            ToastHelper.getInstance().show(fragment.getString(com.obvovik.heyo.R.string.login_code_sms_send_success_toast), true)
        }
    }

    //最后一次监听观察者,用于倒计时
    var hangupObserver: LambdaObserver<Long>? = null

    /**
     * Mobile number used by the resend click; while it is null, tapping resend does nothing.
     */
    var coinCountDown: String? = null
    var isAddAccount = false

    /**
     * Inflated once on first access and reused, so onCreateView and every viewBinding() call see
     * the same views.
     */
    private val _viewBinding by lazy {
        LoginCodeBinding.inflate(
            layoutInflater,
            container,
            false
        )
    }

    /**
     * Object used only for its identity; the same instance is passed twice to the resend request.
     */
    val callSucceeded = Any()

    /**
     * Sent as the countryCode query value on resend; it starts at 1.
     */
    var coinCheckObserver = 1

    val phoneSet by lazy { mutableSetOf<String>() }

    /**
     * Request code that links the consent launch in the receiver to the check in onActivityResult.
     */
    val hasRemoteVideo: Int = 2

    /**
     * Acts only on SMS_RETRIEVED_ACTION with SUCCESS status; any other status code is ignored.
     */
    val remoteVideoEnabled: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus =
                    extras!![SmsRetriever.EXTRA_STATUS] as Status?
                when (smsRetrieverStatus!!.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val messageIntent =
                            extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        // Any failure to start the consent activity is swallowed, so the user can
                        // still type the code by hand.
                        runCatching {
                            startActivityForResult(messageIntent, hasRemoteVideo)
                        }
                    }
                }
            }
        }
    }

    fun viewBinding(): LoginCodeBinding = _viewBinding


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == hasRemoteVideo) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (message.isNullOrBlank()) {
                    AppLog.d("SmsUserConsent", "message is null")
                    return
                }
                AppLog.d("SmsUserConsent", "message received")
                // Matches "use " followed by 4 to 6 digits. For "use 4821" group 1 is "4821" and
                // is accepted. For "use 123456" it is "123456", which the length check below
                // rejects because only exactly 4 digits are accepted.
                val pattern = Pattern.compile("use (\\d{4,6})")
                val matcher = pattern.matcher(message)
                if (matcher.find()) {
                    val captcha = matcher.group(1)
                    if (captcha.isNullOrBlank() || captcha.length != 4) {
                        AppLog.d("SmsUserConsent", "captcha invalid")
                        return
                    }
                    viewBinding().codeInput.setVcText(captcha)
                } else {
                    AppLog.d("SmsUserConsent", "get captcha failed")
                }
            } else {
                AppLog.d("SmsUserConsent", "Consent denied")
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding().rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stop the countdown before the views go away, so no tick touches a destroyed binding.
        hangupObserver?.dispose()
        // Matches the registration made each time the view is set up, so every create has a
        // matching destroy.
        this.requireActivity().unregisterReceiver(remoteVideoEnabled)
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        viewBinding().backLayout.setClickAction {
            LoginCodeClickBackEvent().post()
        }
        viewBinding().codeInput.setOnAllFilledListener(GameConfigMapper(this))
        // Taps within 3000 ms of the last handled tap are ignored.
        viewBinding().resendText.setThrottledClick(3000L) {
            val mobile = coinCountDown
            if (mobile != null) {
                showLoading(true)
                viewBinding().resendText.text =
                    AppResources.getStringRes(com.obvovik.heyo.R.string.login_code_resend_enable)
                // Resend stays disabled after the request; only resetResendText enables it again.
                viewBinding().resendText.isEnabled = false
                // The request is tied to LoginRegSmsEvent, and setPostEventWhenFail(true) is set
                // so failures are also reported through that event path.
                RequestBundleHelper.checkedRequest(callSucceeded, "requestTag", mobile, "cellphone", callSucceeded, LoginRegSmsEvent::class.java)
                    .apply {
                        requestData.setRequestUrl(ApiUrls.loginRegSmsUrl)
                        requestData.addQueryData("cellphone", mobile)
                        requestData.addQueryData("countryCode", coinCheckObserver)
                        setPostEventWhenFail(true)
                    }
                    .enqueue()
                val bundle = Bundle().apply {
                    putString("mobile", mobile)
                }
                // Logs the send with the mobile number and flushes right away, without waiting for
                // a batch.
                AnalyticsManager.getInstance().logEvent("login_auth_code_send", bundle)
                AnalyticsManager.getInstance().flushEvents()
            }
        }
        AppEventBus.bindContainerAndHandler(this, LoginCodeEventHandler(this))
        // False when the activity, its intent or the extra is missing.
        isAddAccount = this.getActivity()?.getIntent()?.getBooleanExtra("key_login_for_add_account", false) ?: false
        val client = SmsRetriever.getClient(requireActivity())
        // A null sender lets the consent flow accept a matching SMS from any number; the result
        // comes back later through the receiver registered below.
        client.startSmsUserConsent(null)
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // From API 33 a receiver must state whether it is exported. It is exported because the
        // broadcast comes from Play Services, and SEND_PERMISSION limits which senders can deliver
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.requireActivity().registerReceiver(
                remoteVideoEnabled,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            this.requireActivity().registerReceiver(
                remoteVideoEnabled,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Runs each time the fragment becomes visible: it tracks the event, then posts one
        // runnable after 100 ms and, only when RegisterInfo.isReady, another after 200 ms.
        if (isVisibleToUser) {
            eventBundle("register_verification_code").apply { putString("appId", "111001") }.track()
            viewBinding().rootView.postOnAnimationDelayed(AnimDownloadHolder(this), 100)
            if (RegisterInfo.isReady) {
                viewBinding().rootView.postOnAnimationDelayed(
                    ActionRunnable(
                        this,
                        5
                    ), 200)
            }
        }
    }

    /**
     * 重新点击发送验证码
     */
    fun resetResendText() {
        // Restores the enabled label, pink colour and clickability, then stops any countdown; when
        // hangupObserver is null the dispose step does nothing.
        viewBinding().resendText.text =
            AppResources.getStringRes(com.obvovik.heyo.R.string.login_code_resend_enable)
        viewBinding().resendText.setTextColor(resources.getColor(com.obvovik.heyo.R.color.color_F66996))
        viewBinding().resendText.isEnabled = true
        hangupObserver?.dispose()
    }
}
