/*
 * Shows a two-page pager, with a cellphone-entry fragment and a code fragment, and binds a page
 * handler to the app event bus. On each resume, if the session token is still valid and the intent
 * did not ask to add an account, it runs the app's after-logout routine.
 */
package com.obvovik.app.feature.login.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.binding.CellphoneLoginBinding
import com.obvovik.app.app.AppHelper
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.feature.login.fragment.LoginCellphoneFragment
import com.obvovik.app.feature.login.fragment.LoginCodeFragment
import com.obvovik.base.event.AppEventBus
import app.ui.list.TitledFragmentPagerAdapter
import app.support.UserSession

open class LoginCellphoneActivity : AppCompatToolbarActivity() {

  private val fragments = ArrayList<Fragment>()

  val binding by lazy {
    CellphoneLoginBinding.inflate(layoutInflater)
  }

  override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
    super.onCreateSafelyAfterAppFinishInit(savedInstanceState)

    setTranslucent()

    setLightStatusBar()

    setContentView(binding.root)

    val titles = mutableListOf<CharSequence>().also {
      it.add("cellphone")
      it.add("code")
    }

    // Fragments are added in the same order as titles, so index 0 pairs with "cellphone" and index
    // 1 with "code".
    fragments.also {
      it.add(
        LoginCellphoneFragment()
      )
      it.add(
        LoginCodeFragment()
      )
    }

    val adapter = TitledFragmentPagerAdapter(
      supportFragmentManager,
      fragments,
      titles
    )

    binding.viewPager.let {
      // The limit equals the page count, so with two pages both fragments stay alive while
      // swiping.
      it.offscreenPageLimit = fragments.size
      it.adapter = adapter
    }

    AppEventBus.bindContainerAndHandler(this, LoginCellphonePageHandler(this))
  }

  override fun onResumeSafelyAfterAppFinishInit(hasFocus: Boolean) {
    super.onResumeSafelyAfterAppFinishInit(hasFocus)

    // Without a valid token there is nothing to reset, so resume leaves the screen as is.
    if (!UserSession.instance.isTokenValid) {
      return
    }

    // A null intent and a missing extra both count as false.
    fun shouldAddAccount(): Boolean =
      intent?.let { it.getBooleanExtra("key_login_for_add_account", false) } ?: false

    if (shouldAddAccount()) {
      return
    }

    AppHelper.afterLogout(null)
  }
}
