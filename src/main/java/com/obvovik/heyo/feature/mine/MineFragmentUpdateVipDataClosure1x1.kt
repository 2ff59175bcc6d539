/*
 * Click handler that opens the thisApply web page, tracks enter_withdraw_page with source
 * view_rewards_pop_up, hides both prompts and sets the prefKey flag.
 */
package com.obvovik.heyo.feature.mine

import android.view.View
import app.audio.addParam
import app.audio.of
import app.util2.hide
import com.tencent.mmkv.MMKV
import com.obvovik.app.router.Router

internal class MineFragmentUpdateVipDataClosure1x1(
    private val fragment: MineFragment,
    private val thisApply: String,
    private val prefKey: String
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    // Nothing runs, tracking included, while the fragment has no activity.
    fragment.activity?.let { activity ->
      Router.instance.openWeb(activity, thisApply)
      val event = of("enter_withdraw_page")
      event.addParam("from", "view_rewards_pop_up")
      event.track()
      fragment.viewBinding.withdrawTips.hide()
      fragment.viewBinding.invitePup.hide()
      // Remember that the withdraw tips were opened once
      if (!MMKV.defaultMMKV().getBoolean(prefKey, false)) {
        MMKV.defaultMMKV().apply {
          putBoolean(prefKey, true)
          commit()
        }
      }
    }
  }
}
