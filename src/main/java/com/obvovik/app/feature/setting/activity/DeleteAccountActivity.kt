/*
 * Shows the first account-deletion screen with a light status bar, the shared toolbar and the
 * delete-account title. Tapping continue opens DeleteAccountReasonActivity, the next step, with an
 * explicit Intent.
 */
package com.obvovik.app.feature.setting.activity

import android.content.Intent
import android.os.Bundle
import app.click.setClickAction
import app.ui.binding.DeleteAccountBinding
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.router.Router
import com.obvovik.heyo.R

class DeleteAccountActivity : AppCompatToolbarActivity() {
  /**
   * Inflated on first access, which is the setContentView call below, so the binding exists before
   * the click action is attached.
   */
  private val viewBinding by lazy {
    DeleteAccountBinding.inflate(layoutInflater)
  }

  override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
    super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
    setLightStatusBar()
    setContentView(viewBinding.rootView)
    initToolbar()
    title = getString(R.string.delete_account)
    viewBinding.tvContinue.setClickAction {
      val router = Router.instance
      router.run {
        startActivity(
          Intent(
            this@DeleteAccountActivity,
            DeleteAccountReasonActivity::class.java
          )
        )
      }
    }
  }
}
