/*
 * Runs the login screen: when the view is created it wires the phone, Google and Facebook login
 * buttons, an environment-change control, a random-device-id control and the terms and privacy
 * links, then binds a LoginEventHandler on AppEventBus. Google sign-in results arrive through
 * onActivityResult, which stores the account email in RegisterInfo and sends the account id and id
 * token to VendorLoginRequester as a "google" login. Google failures are tracked and shown as a
 * toast. Every activity result is then passed to the Facebook callback manager, which reports to
 * the FacebookLoginCallback registered at view creation. isAddAccount is read from the launching
 * intent and controls the back button and the flags of the vendor login request.
 */
package com.obvovik.app.feature.login.fragment

import account.AccountState
import analytics.TrackerImpl
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RequestHelper
import com.facebook.CallbackManager
import app.click.setClickAction
import app.click.setThrottledClick
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.app.event.feedback.submit.FeedbackQuestionListEvent
import com.obvovik.app.router.Router
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import app.config2.ApiUrls
import app.ui.binding.LoginFragmentBinding
import app.login.listener.FacebookLoginCallback
import app.login.request.VendorLoginRequester
import app.register.RegisterInfo
import app.util.AnalyticsManager
import app.engine.ToastHelper
import app.login.tracking.LoginTracker
import app.util2.setOnClick
import app.util2.setVisible as setShown
import app.util2.setVisible

class LoginFragment : BaseViewBindingFragment<LoginFragmentBinding>() {
    /**
     * Passed twice as an argument to RequestHelper.checkedRequest in the help-button handler and
     * used for nothing else here.
     */
    private val lock = Any()

    /**
     * Created on first use; the instance registered with LoginManager is the same one that
     * receives forwarded activity results.
     */
    private val callbackManager: CallbackManager by lazy { CallbackManagerImpl() }
    val googleSignInRequestCode = 9527
    val requestTag = Any()
    var isAddAccount = false

    var loginType: String = "phone"

    var supportEmail: String = "support@app.example"

    // Reports a register button click when the analytics tracker is ready.
    fun submitLoginAction(clickFrom: String) {
        try {
            val tracker = AnalyticsManager.getInstance().tracker
            // If the tracker is not a TrackerImpl, the cast throws ClassCastException, which the
            // catch below swallows along with any logging error, so a click report never
            // interrupts the caller.
            if (tracker != null && (tracker as TrackerImpl).initialized) {
                val bundle = Bundle()
                bundle.putString("click_from", clickFrom)
                AnalyticsManager.getInstance().logEvent("register_btn_click", bundle)
                AnalyticsManager.getInstance().flushEvents()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every request code; one flag both enables the Google and Facebook buttons and
        // shows the progress bar.
        setLoadingState(true)
        when (requestCode) {
            googleSignInRequestCode -> {
                try {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    // Google Sign In was successful
                    val account = task.getResult(ApiException::class.java)!!
                    RegisterInfo.email = account.email
                    // Clears any phone number left from an earlier attempt, so RegisterInfo
                    // carries only the Google email.
                    RegisterInfo.phone = null
                    showLoading(true)
                    VendorLoginRequester.sendVendorLogin(
                        requestTag,
                        account.id,
                        account.idToken,
                        "google",
                        !isAddAccount,
                        isAddAccount
                    )
                } catch (e: ApiException) {
                    // Google Sign In failed
                    e.printStackTrace()
                    // Uses the numeric status code when the status has no message, so the tracker
                    // always receives a non-null reason.
                    val msg = e.status.statusMessage ?: e.status.statusCode.toString()
                    LoginTracker.trackLoginFailed("google", msg)
                    // Only a message containing this code gets the localized cancel text; any
                    // other error shows its raw message.
                    if (e.message?.contains("12501") == true) {
                        ToastHelper.getInstance().show(getString(R.string.you_canceled_login), true)
                    } else {
                        ToastHelper.getInstance().show(e.message, true)
                    }
                }
            }
        }
        // Called after the Google branch for all request codes, so Facebook login results reach
        // the FacebookLoginCallback registered when the view is created.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            tvChangeEnv.setClickAction {
                Router.getInstance().openDevelop(this@LoginFragment.activity)
            }
            randomDeviceId.setClickAction(LoginFragmentInitBindClosure2(this))
            // Throttle windows are in milliseconds. Phone login ignores repeat taps within 2000
            // ms, and Google and Facebook ignore them within 1000 ms.
            flMobileLogin.setThrottledClick(2000L, LoginFragmentInitBindClosure3(this@LoginFragment))
            flGoogle.setThrottledClick(1000L, LoginFragmentInitBindClosure4(this@LoginFragment))
            flFacebookLogin.setThrottledClick(1000L, LoginFragmentInitBindClosure5(this@LoginFragment))
            LoginManager.getInstance().registerCallback(callbackManager,
                FacebookLoginCallback(this@LoginFragment)
            )
            userText.setClickAction(LoginFragmentInitBindClosure7(this@LoginFragment))
            privacyText.setClickAction(LoginFragmentInitBindClosure8(this@LoginFragment))
            // Assigning flags replaces every existing paint flag with the underline flag instead
            // of adding to them.
            userText.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
            privacyText.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        }
        AppEventBus.bindContainerAndHandler(this, LoginEventHandler(this))
    }

    override fun setupViewsClickListener() {
        val binding = this.binding ?: return
        binding.ivBack.setOnClick {
            activity?.finish()
        }
        binding.tvHelp.setOnClick {
            showLoading(false)
            val request = RequestHelper.checkedRequest(lock, "requestTag", lock, FeedbackQuestionListEvent::class.java)
            request.requestData.setRequestUrl(ApiUrls.noLoginEmailFeedbackUrl)
            request.enqueue()
        }
    }

    override fun setupViews() {
        BaseUiSetup.UiSetupHelper.setupAll(this@LoginFragment)
        val binding = this.binding ?: return
        binding.tvChangeEnv.setVisible(AccountState.currentId())
        binding.randomDeviceId.setVisible(AccountState.currentId())
    }

    fun setLoadingState(isEnable: Boolean) {
        binding?.flGoogle?.isEnabled = isEnable
        binding?.progressBar?.setShown(isEnable)
        binding?.flFacebookLogin?.isEnabled = isEnable
    }

    override fun processIntentData(intent: Intent?) {
        // A null intent and a missing extra both give false; comparing with true turns the
        // nullable result into a plain Boolean.
        isAddAccount = intent?.getBooleanExtra("key_login_for_add_account", false) == true
        binding?.ivBack?.setVisible(isAddAccount)
    }
}
