/*
 * Click handler for confirming chosen tags: it reports the choice, then posts a forward page jump
 * with false.
 */
package com.obvovik.app.feature.register.fragment

import android.view.View
import com.obvovik.app.event.login.JumpLoginInfoPageEvent

// EN: Path: com.obvovik.app.feature.register.fragment.RegisterPersonalStyleLabelFragment.initBind
internal class RegisterPersonalStyleLabelFragmentInitBindClosure1x3(private val fragment: com.obvovik.app.feature.register.fragment.RegisterPersonalStyleLabelFragment) : ((android.view.View) -> Unit) {
  override fun invoke(it: View) {
    // Unlike the skip handler, this leaves the tags stored in RegisterInfo in place.
    fragment.reportLabelAction("choose_tags")
    JumpLoginInfoPageEvent(false).post()
  }
}
