/*
 * Shared, stateless click handler that posts a page jump with true, the same value the sex
 * screen's back button posts.
 */
package com.obvovik.app.feature.register.fragment

import android.view.View
import com.obvovik.app.event.login.JumpLoginInfoPageEvent

// EN: Path: com.obvovik.app.feature.register.fragment.RegisterPersonalStyleLabelFragment.initBind
internal object RegisterPersonalStyleLabelFragmentInitBindClosure1x2 : ((android.view.View) -> Unit) {
  override fun invoke(it: View) {
    JumpLoginInfoPageEvent(true).post()
  }
}
