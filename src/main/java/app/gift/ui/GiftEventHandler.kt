/*
 * Keeps a LantaRenGiftDialog in step with EventBus events on the main thread. It shows the coin
 * balance from gift list events, confirms and closes after a gift send whose tag matches
 * sendGiftLock, and reloads the gift list after a Google Pay or game-coin exchange event.
 */
package app.gift.ui

import app.audio.NumberFormatUtils.showToast
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.event.gift.GiftListEvent
import com.obvovik.app.feature.gift.LantaRenGiftDialog
import com.obvovik.app.feature.gift.model.AvroomGiveGiftAndSendMessageEvent
import com.obvovik.app.feature.lantaren.entity.ExchangeGameCoinEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftEventHandler(
    val dialog: LantaRenGiftDialog
) : SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GiftListEvent) {
        val coin = event.coinBalance
        // Balances of 10000 and up show in thousands to one decimal, e.g. 15000 becomes 15.0k; 1
        // to 9999 show as is; zero or negative shows 0k.
        val text = when {
            coin >= 10000 -> {
                "${"%.1f".format((coin / 1000.0))}k"
            }
            coin > 0 -> coin.toString()
            else -> "0k"
        }
        dialog.viewbinding.coinsText.text = text
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AvroomGiveGiftAndSendMessageEvent) {
        if (event.isFromThisRequestTag(dialog.sendGiftLock)) {
            showToast("Gift successfully")
            dialog.dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayEvent) {
        dialog.loadGiftList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ExchangeGameCoinEvent) {
        dialog.loadGiftList()
    }
}
