/*
 * Shows an account-disabled notice whose text comes from the intent's DISABLE_MESSAGE extra. Its
 * negative button closes the screen.
 */
package com.obvovik.app.feature.login.activity

import android.os.Bundle
import app.ui.binding.LoginUnregisterBinding
import com.obvovik.app.base.AppCompatToolbarActivity

class LoginUnRegisterActivity : AppCompatToolbarActivity() {

  private val binding by lazy {
    LoginUnregisterBinding.inflate(layoutInflater)
  }

  override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
    super.onCreateSafelyAfterAppFinishInit(savedInstanceState)

    setLightStatusBar()

    setContentView(binding.root)

    initToolbar()

    // A missing extra gives null, which leaves the text view empty.
    val disableMessage = intent.getStringExtra("DISABLE_MESSAGE")
    binding.tvDisableMessage.text = disableMessage

    binding.negativeButton.setOnClickListener {
      finish()
    }
  }
}
