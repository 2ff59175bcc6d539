/*
 * Reacts to EventBus events for the mall gift fragment on the main thread, driving its gift list
 * and its purchase flow. A buy click stores the chosen gift on the fragment and requests the
 * pay-way list, tagged with the fragment's lock. The matching PayWayListEvent then launches
 * third-party payment for that stored gift. Completed payments set the backpack red-dot flag in
 * MMKV and post AddBackpackEvent. A gift list reply splits the gifts by hasGiftInfo.
 */
package gift.mall.event

import androidx.appcompat.widget.QueryDataHelper
import app.config2.ApiUrls
import app.pay.PayWayListCallback as RequestCallbacks
import app.prefs.Prefs
import com.tencent.mmkv.MMKV
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.event.gift.AddBackpackEvent
import com.obvovik.app.event.gift.ClickBuyMallGiftEvent
import com.obvovik.app.event.gift.MallGiftListEvent
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.feature.gift.fragment.backpack.MallGiftFragment
import com.obvovik.app.feature.pay.ThirdPayHelper
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.net.request.JsonEventRequest
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallGiftFragmentEventHandler(val fragment: MallGiftFragment) : SimpleEventHandler() {

    /**
     * 第三方支付完成通知
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayerMaxOrAirCompletedEvent) {
        // Failed payments change neither the red-dot flag nor the backpack.
        if (event.success) {
            MMKV.defaultMMKV().putBoolean(Prefs.PrefKeys.backpackRedDotKey, true)
            AddBackpackEvent().post()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ClickBuyMallGiftEvent) {
        fragment.showLoading(false)
        // Stored before the early returns, so the later PayWayListEvent pays for this gift.
        fragment.normalGift = event.normalGift
        fragment.activity ?: return
        // A gift with no product id sends no request, and the loading dialog is not shown.
        val productId = event.normalGift.productInfo?.productId ?: return
        // The fragment's lock tags the request, so the PayWayListEvent handler can drop replies
        // that belong to other requests.
        val requestTag = fragment.lock
        val loadingDialog = fragment.loadingDialog
        loadingDialog.show()
        val request = JsonEventRequest(requestTag, PayWayListEvent::class.java)
        QueryDataHelper.addQueryData(request, "type", "gift", "productId", productId)
            .setRequestUrl(ApiUrls.payWayListUrl)
        request.setPostEventWhenFail(true)
        request.setRequestHandler(RequestCallbacks(loadingDialog, requestTag))
        request.enqueue()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayWayListEvent) {
        // Loading is dismissed before the tag check, so any pay-way reply clears it.
        fragment.dismissLoading()
        if (event.isNotFromThisRequestTag(fragment.lock)) {
            return
        }
        val gift = fragment.normalGift
        if (gift != null) {
            val activity = fragment.activity ?: return
            ThirdPayHelper.launchThirdPay(
                activity,
                fragment.googlePay,
                null,
                gift.productInfo,
                event.payWayList,
                "",
                null,
                "mall"
            )
        }
    }

    /**
     * 礼物通知
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MallGiftListEvent) {
        if (event.isNotFromThisRequestTag(fragment.lock)) {
            return
        }
        fragment.intimateGifts = event.giftList
        fragment.giftsWithInfo = fragment.intimateGifts.filter { it.hasGiftInfo }
        // The two filters split the list: gifts with info go to giftsWithInfo, and the rest go to
        // otherGifts.
        fragment.otherGifts = fragment.intimateGifts.filter { !it.hasGiftInfo }.toList()
        // The gifts with product info are the ones sold for money: their store prices are asked
        // for, and the answer builds the pages (TaskRunnable kind 1 -> initAdapter).
        fragment.querySkuDetails(fragment.giftsWithInfo)
    }

    /**
     * 谷歌支付成功通知
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayEvent) {
        // Only the red-dot flag depends on finishFlag; AddBackpackEvent is posted either way.
        if (event.finishFlag) {
            MMKV.defaultMMKV().putBoolean(Prefs.PrefKeys.backpackRedDotKey, true)
        }
        AddBackpackEvent().post()
    }
}
