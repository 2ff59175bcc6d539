/*
 * Skip handler for tag selection: it empties the tag list for the fragment's mode, reports a skip,
 * then posts a forward page jump.
 */
package com.obvovik.app.feature.register.fragment

import android.view.View
import com.obvovik.app.event.login.JumpLoginInfoPageEvent
import app.register.RegisterInfo

// EN: Path: com.obvovik.app.feature.register.fragment.RegisterPersonalStyleLabelFragment.initBind
internal class RegisterPersonalStyleLabelFragmentInitBindClosure1x1(private val fragment: com.obvovik.app.feature.register.fragment.RegisterPersonalStyleLabelFragment) : ((android.view.View) -> Unit) {
  override fun invoke(it: View) {
    // Only the current mode's list is cleared; the other list is left as it is.
    if (fragment.mType == "personal") {
      RegisterInfo.selectedTags.clear()
    } else {
      RegisterInfo.pendingTags.clear()
    }
    fragment.reportLabelAction("skip")
    JumpLoginInfoPageEvent(false).post()
  }
}
