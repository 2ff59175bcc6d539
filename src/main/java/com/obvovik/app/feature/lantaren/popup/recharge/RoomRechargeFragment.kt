/*
 * Shows a room's recharge page as a three-column product grid with a header, with an agreement
 * link and a coin-details button. A Google Pay helper is observed on the view lifecycle once the
 * view is set up. Tapping the recharge button logs a click event and starts a purchase for every
 * selected product. The agreement link reads `chargeEvent`, which stays null until something
 * assigns it.
 */
package com.obvovik.app.feature.lantaren.popup.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.audio.createEvent
import app.audio.putParam
import app.fragment.base.BaseFragment
import app.click.setClickAction
import app.engine.AppEngine
import com.lxj.xpopup.core.PopupInfo
import app.recharge.RoomRechargeEventHandler
import app.recharge.ProductAdapter
import app.ui.binding.RoomRechargeBinding
import app.ui.binding.LantaRenRechargeHeaderBinding
import com.obvovik.app.event.coin.CoinChargeEvent
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.app.feature.lantaren.popup.LantaRenCoinsDetailsPopup
import com.obvovik.app.router.Router
import com.obvovik.base.event.AppEventBus

class RoomRechargeFragment : BaseFragment() {

    companion object {
        private const val TYPE_ROOM_ID = "type_room_id"

        /** The recharge page of the room's recharge-and-exchange popup (the room id is reported with its clicks). */
        fun newInstance(roomId: String): RoomRechargeFragment = RoomRechargeFragment().apply {
            arguments = Bundle().apply { putString(TYPE_ROOM_ID, roomId) }
        }
    }

    /**
     * Falls back to an empty string when no argument was given, so the click event then reports an
     * empty `room_id`.
     */
    private val roomId: String by lazy { arguments?.getString(TYPE_ROOM_ID) ?: "" }
    private val binding: RoomRechargeBinding by lazy {
        // Lazy, so `onCreateView` and the later setup steps share one inflated layout.
        RoomRechargeBinding.inflate(layoutInflater, container, false)
    }
    val headerBinding: LantaRenRechargeHeaderBinding by lazy {
        // Inflated against the recycler view without attaching, so the adapter can add it as the
        // list header.
        LantaRenRechargeHeaderBinding.inflate(layoutInflater, binding.recyclerView, false)
    }
    val adapter = ProductAdapter().apply {
        setOnItemClickListener { _, _, _ ->
        }
    }

    private val googlePay: GooglePayHelper by lazy {
        GooglePayHelper(AppEngine.getInstance().application).apply { setPayContext(null, null, null) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(googlePay)
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        adapter.setHeaderView(headerBinding.root)
        binding.recyclerView.adapter = adapter

        // Registers the fragment with the event bus through a handler that is given this fragment.
        AppEventBus.bindContainerAndHandler(this, RoomRechargeEventHandler(this))

        // Observes the view lifecycle rather than the fragment's own lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(googlePay)


        binding.tvRecharge.setClickAction {

            // The event is tracked before the activity check, so it is logged even when no
            // purchase can start.
            val event = createEvent("all_page_btn_click")
            event.putParam("page_type", "recharge")
            event.putParam("btn_type", "recharge_now")
            event.putParam("func_type", "voice_room_share")
            event.putParam("room_id", roomId)
            event.track()

            val activity = activity ?: return@setClickAction
            // Launches one purchase per selected product. If no product is selected, the tap only
            // logs the event.
            for(item in adapter.products) {
                if(item.selected) {
                    googlePay.querySkuAndLaunch(
                        activity,
                        "voice_room",
                        item = item
                    )
                }
            }
        }

        binding.tvVrChatAgree.setClickAction {
            val context = context?: return@setClickAction
            // Does nothing while `chargeEvent` or its `agreeUrl` is null.
            chargeEvent?.agreeUrl?.apply { Router.instance.openRoute(context, this) }
        }

        headerBinding.tvCoinDetails.setClickAction {
            val context = context?: return@setClickAction
            // A new popup is built on every tap; it ignores outside touches, so it must be closed
            // from inside.
            PopupInfo().apply {
                hasShadowBg = true
                isDestroyOnDismiss = false
                isDismissOnTouchOutside = false
            }.let { config->
                LantaRenCoinsDetailsPopup(context).apply {
                    popupInfo = config
                }
            }.show()
        }

    }

    var chargeEvent: CoinChargeEvent? = null

}
