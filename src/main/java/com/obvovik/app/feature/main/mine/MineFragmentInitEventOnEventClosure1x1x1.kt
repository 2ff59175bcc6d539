/*
 * Click handler that opens url as a web page, tracks the withdraw-page entry, hides the
 * withdrawTips and invitePup views and stores true under key in the default MMKV store.
 */
package com.obvovik.app.feature.main.mine

import android.view.View
import app.audio.createEvent
import app.audio.putParam
import app.util2.ViewUtils
import com.tencent.mmkv.MMKV
import com.obvovik.app.router.Router

internal class MineFragmentInitEventOnEventClosure1x1x1(
    private val fragment: MineFragment,
    private val url: String,
    private val key: String,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // A detached fragment has no activity, so the click then does nothing at all, not even the
        // tracking or the flag write.
        fragment.activity?.let {
            Router.instance.openWeb(
                it,
                url
            )

            createEvent("enter_withdraw_page")
                .putParam("from", "view_rewards_pop_up")
                .track()
            ViewUtils.hide(fragment.viewBinding.withdrawTips)
            ViewUtils.hide(fragment.viewBinding.invitePup)

            val mmkv = MMKV.defaultMMKV()!!

            // Remember that the rewards pop-up has been opened
            if (!mmkv.getBoolean(key, false)) {
                MMKV.defaultMMKV()!!.putBoolean(key, true).commit()
            }
        }

    }

}
