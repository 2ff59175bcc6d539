/*
 * Fills the lucky box screen from a LuckyBoxInfoEvent on the main thread. It sets the title and
 * description, shows one of two HTML memo sections, then loads the gift list into the adapter.
 */
package app.gift

import com.obvovik.app.event.gift.LuckyBoxInfoEvent
import com.obvovik.app.feature.gift.activity.LuckyBoxActivity
import com.obvovik.base.event.SimpleEventHandler

import org.greenrobot.eventbus.ThreadMode

import app.audio.HtmlUtils

import app.util2.show

import org.greenrobot.eventbus.Subscribe

class LuckyBoxEventHandler(val activity: LuckyBoxActivity) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LuckyBoxInfoEvent) {
        // Everything is skipped when the binding is null.
        activity.viewBinding?.run {
            tvTitle.text = event.topTitle
            tvDesc.text = event.topContent

            // An own guild shows the reward rules, and any other guild shows the gift-shards
            // block. The views of the other section are never shown here.
            if (event.isSelfGuild) {
                tvRewardRuleDesc.text = HtmlUtils.toSpanned(event.rewardRulesMemo)
                tvRewardRule.show()
                tvRewardRuleDesc.show()
            } else {
                tvGiftShardsDesc.text = HtmlUtils.toSpanned(event.giftShardsMemo)
                clGiftShards.show()
            }
            activity.luckyBoxAdapter.setData(event.giftInfoList)
        }
    }
}
