/*
 * Shows a bottom popup with two tabs, Recharge and Exchange. Each tab is a fragment built for the
 * room id and paged by a ViewPager2, with a tab bar kept in step with the pager. create() sets the
 * popup options and shows the popup. onCreate binds the views and builds the tabs. It adds
 * page-selection tracking for two entrance types, requests the coin product list and balance, and
 * registers on the event bus; onDismiss unregisters. A GooglePayEvent with finishFlag set closes
 * the popup, and an ExchangeGameCoinEvent requests the same data again.
 */
package com.obvovik.app.feature.lantaren.popup

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.audio.of
import app.audio.putString
import app.click.setClickAction
import app.config2.ApiUrls
import com.lxj.xpopup.core.PopupInfo
import tabs.Pager2BadgeTabAdapter
import tabs.MagicIndicatorPageCallback
import app.ui.binding.RechargeExchangePopupBinding
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.app.event.coin.CoinChargeEvent
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.feature.lantaren.entity.ExchangeGameCoinEvent
import com.obvovik.app.feature.lantaren.popup.recharge.RoomExchangeFragment
import com.obvovik.app.feature.lantaren.popup.recharge.RoomRechargeFragment
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import eventbus.EventBusManager
import org.greenrobot.eventbus.Subscribe
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.ThreadMode

class RoomRechargeAndExchangePopup(
    context: Context,
    val mRoomId: String?,
    val mType: String?,
) :
    BottomPopupView(context) {
    private lateinit var mBinding: RechargeExchangePopupBinding


    companion object Factory {
        /**
         * The popup is destroyed when dismissed and ignores taps outside it. It has no shadow
         * background, is shown at once and is returned to the caller.
         */
        fun create(context: Context, roomId: String?, type: String?): RoomRechargeAndExchangePopup {
            val popupInfo = PopupInfo().apply {
                isDestroyOnDismiss = true
                isDismissOnTouchOutside = false
                isHasShadowBg = false
            }
            val popup = RoomRechargeAndExchangePopup(context, roomId, type)
            popup.popupInfo = popupInfo
            popup.show()
            return popup
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayEvent) {
        // This runs on the main thread and dismisses only when finishFlag is true; other pay
        // events are ignored.
        if (event.finishFlag) {
            dismiss()
        }
    }


    override fun onCreate() {
        mBinding = RechargeExchangePopupBinding.bind(popupImplView)
        mBinding.ivBack.setClickAction {
            dismiss()
        }
        val titles = ArrayList<String>().apply {
            add("Recharge")
            add("Exchange")
        }
        // With only two pages, a limit of 2 keeps both tab fragments alive while the user switches
        // between them.
        mBinding.viewpager.offscreenPageLimit = 2
        val fragments = ArrayList<Fragment>().apply {
            // A null room id is passed to both fragments as an empty string.
            add(RoomRechargeFragment.newInstance(mRoomId ?: ""))
            add(RoomExchangeFragment.newInstance(mRoomId ?: ""))
        }
        // Tracks which tab is shown when the popup was opened from a tracked entrance
        mBinding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only two entrance types map to a source; for example, "type_gift_borad" gives
                // "gift_borad". Any other type gives "", and then no event is tracked. Page 0 is
                // reported as "recharge" and any other page as "exchange".
                val from =
                    if (mType == "type_pay_enter_icon") "pay_enter_icon" else if (mType == "type_gift_borad") "gift_borad" else ""
                if (from.isNotEmpty()) {
                    val scenes = if (position == 0) "recharge" else "exchange"
                    val roomId = mRoomId ?: ""
                    of("all_page_enter").apply {
                        putString("from_scenes", scenes)
                        putString("from_entrance", from)
                        putString("func_type", "voice_room_share")
                        putString("room_id", roomId)
                    }.track()
                }
            }
        })
        mBinding.viewpager.adapter = object :
            FragmentStateAdapter(context as FragmentActivity) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }
        val indicator = mBinding.tabLayout
        val pager = mBinding.viewpager
        if (indicator != null && pager != null) {
            val navigator = CommonNavigator(indicator.context)
            navigator.setAdjustMode(true)
            navigator.setAdapter(Pager2BadgeTabAdapter(titles, pager))
            indicator.setNavigator(navigator)
            // This callback forwards pager scroll and selection to the indicator, and it is also
            // kept as the pager's tag.
            val pageCallback = MagicIndicatorPageCallback(indicator)
            pager.tag = pageCallback
            pager.registerOnPageChangeCallback(pageCallback)
        }
        // The response is delivered as a CoinChargeEvent, and the request body is a placeholder
        // Any().
        val request = JsonEventRequest(Any(), CoinChargeEvent::class.java)
        request.requestData.requestUrl = ApiUrls.coinProductListAndBalanceUrl
        request.enqueue()
        // Registration happens last in onCreate and is undone in onDismiss, so the two subscriber
        // methods only fire while the popup is showing.
        EventBusManager.getInstance().register(this)
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBusManager.getInstance().unregister(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.room_recharge_and_exchange_popup
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ExchangeGameCoinEvent) {
        // After an exchange, the product list and balance are fetched again with the same request
        // that onCreate sends.
        val request = JsonEventRequest(Any(), CoinChargeEvent::class.java)
        request.requestData.requestUrl = ApiUrls.coinProductListAndBalanceUrl
        request.enqueue()
    }
}
