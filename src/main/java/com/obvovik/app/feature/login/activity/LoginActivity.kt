/*
 * Hosts the login screen. It makes the status bar translucent with light styling, inflates the
 * layout and places a LoginFragment in its container.
 */
package com.obvovik.app.feature.login.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import statusbar.StatusBarStyler
import com.obvovik.app.feature.login.fragment.LoginFragment
import com.obvovik.heyo.R

class LoginActivity : FragmentActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    StatusBarStyler.applyTranslucent(this)
    StatusBarStyler.applyLightStatusBar(this)

    setContentView(R.layout.activity_login)

    // The fragment is added only on a fresh start, because on recreation the fragment manager
    // restores it and a second add would stack a duplicate.
    if (savedInstanceState == null) {
      supportFragmentManager.commitNow {
        add(R.id.container, LoginFragment(), null)
      }
    }
  }
}
