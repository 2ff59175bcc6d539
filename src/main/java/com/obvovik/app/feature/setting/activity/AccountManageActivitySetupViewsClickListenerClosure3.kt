/*
 * Click handler that ignores the clicked view and opens the add-account login screen through the
 * shared router.
 */
package com.obvovik.app.feature.setting.activity

import android.view.View
import com.obvovik.app.router.Router

internal object AccountManageActivitySetupViewsClickListenerClosure3 : (View) -> Unit {
  override fun invoke(it: View) {
    Router.instance.openAddAccountLogin()
  }
}
