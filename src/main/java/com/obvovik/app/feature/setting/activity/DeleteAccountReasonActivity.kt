/*
 * Shows the account-deletion reason screen. Tapping continue enqueues a JSON request to the
 * account cancellation URL with an action=true query, whose response is typed as a LogoutEvent. On
 * create, a global layout listener goes on the root view, and a text watcher and a soft-input
 * listener get the view binding. The layout listener is removed on destroy.
 */
package com.obvovik.app.feature.setting.activity

import android.os.Bundle
import app.billing.ActionDispatcher
import app.click.setClickAction
import app.config2.ApiUrls
import app.setting.events.KeyboardLayoutListener
import app.setting.events.ReasonTextWatcher
import app.ui.binding.DeleteAccountReasonBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.login.LogoutEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R

class DeleteAccountReasonActivity : AppCompatToolbarActivity() {

  /**
   * Public and mutable, both starting at 0; nothing in this class reads or writes them after that.
   */
  var keyboardHeight: Int = 0
  var lastVisibleHeight: Int = 0
  private val lock = Any()
  private val viewBinding by lazy {
    DeleteAccountReasonBinding.inflate(layoutInflater)
  }
  /**
   * Built once per activity so the same instance added in onCreate can be removed in onDestroy; a
   * new instance would not match the registered one.
   */
  private val globalLayoutListener = KeyboardLayoutListener(this)

  override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
    super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
    setLightStatusBar()
    setContentView(viewBinding.rootView)
    initToolbar()
    title = getString(R.string.delete_account)
    viewBinding.rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    viewBinding.tvContinue.setClickAction {
      JsonEventRequest(lock, LogoutEvent::class.java).apply {
        requestData.requestUrl = ApiUrls.accountCancellationUrl
        requestData.addQueryData("action", true)
        enqueue()
      }
    }
    viewBinding.etDeleteAccount.addTextChangedListener(ReasonTextWatcher(viewBinding))
    KeyboardUtils.registerSoftInputChangedListener(window, ActionDispatcher(viewBinding, this))
  }

  override fun onDestroy() {
    super.onDestroy()
    viewBinding.rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
  }

}
