/*
 * Shows a gift dialog for sending a gift to another user in a chat, and either sends it directly
 * or routes it through a third-party payment. Selecting a gift stores it in countDown, and the
 * send button reads it from there. Discounted "depreciate" gifts and package gifts go straight to
 * GiftApi.sendFreeGift. Any other gift first requests the pay-way list, and the matching
 * PayWayListEvent then launches ThirdPayHelper. Event bus handlers bound in initEvent close the
 * dialog on payment or send outcomes, and requestTag filters out responses that belong to other
 * requests.
 */
package com.obvovik.app.feature.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.gift.request.GiftRequests as GiftApi
import androidx.appcompat.widget.QueryDataHelper
import app.config2.ApiUrls
import app.pay.PayWayListCallback
import adapter.ViewPagerAdapter
import com.obvovik.base.net.request.JsonEventRequest
import app.avatar.drawee.bindAvatar
import app.cache.ExternalPaymentOrderCache
import app.click.setClickListener
import com.srain.cube.request.JsonData
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.event.gift.GiftListEvent
import com.obvovik.app.event.gift.GiftSelectEvent
import com.obvovik.app.event.gift.GiveGiftAndSendMessageEvent
import com.obvovik.app.event.gift.SendFreeGiftEvent
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.events.pay.GooglePayFailedEvent
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.feature.gift.model.BackpackGift
import com.obvovik.app.feature.gift.model.Gift
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.pay.ThirdPayHelper
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.model.User
import com.obvovik.heyo.R
import app.ui.binding.ChatGiftDialogBinding
import app.engine.AppResources
import app.engine.ToastHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.support.UserSession
import app.util2.hide
import app.util2.loadWithFade
import app.util2.setVisible
import app.util2.show

class ChatGiftWithBackpackDialog : ChatGiftDialog() {
    /**
     * Inflated lazily against mBindContainer without attaching; onCreateView returns its root, so
     * the first access creates the view and later accesses reuse the same instance.
     */
    internal val binding: ChatGiftDialogBinding by lazy {
        ChatGiftDialogBinding.inflate(layoutInflater, mBindContainer, false)
    }
    internal val user by lazy {
        // The non-null cast throws on first access if arguments are null or "key_user" is missing.
        arguments?.getSerializable("key_user") as User
    }
    internal val showIndex by lazy {
        // Null when there are no arguments; when the bundle lacks "showIndex", getInt yields 0.
        arguments?.getInt("showIndex")
    }
    /**
     * Holds the gift from the latest GiftSelectEvent and stays null until one arrives; the send
     * button and the payment handlers all read it.
     */
    private var countDown: Gift? = null

    /** The gift pager's adapter (normal gifts, backpack), set up by the pager closure. */
    lateinit var fragmentAdapter: ViewPagerAdapter


    companion object {
        const val DEFAULT_SHOW_INDEX = 0
        private val TAG = ChatGiftWithBackpackDialog::class.java.simpleName
    }

    override fun initEvent() {
        // Binds these subscribers to the dialog's lifetime, with every handler running on the main
        // thread.
        AppEventBus.bindContainerAndHandler(this, object : SimpleEventHandler() {
            //google支付完成，关闭礼物弹框
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: GooglePayEvent) {
                if (event.finishFlag) {
                    dismissAllowingStateLoss()
                }
            }

            //关闭礼物弹框
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: SendFreeGiftEvent) {
                dismissAllowingStateLoss()
            }

            //付费弹框返回
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: PayerMaxOrAirCompletedEvent) {
                // Only success closes the dialog, but the free send below runs on every completion
                // event that arrives while a gift is selected.
                if (event.success) {
                    dismissAllowingStateLoss()
                }
                countDown?.let {
                    // The gift's class picks the source label: BackpackGift gives "package", and
                    // NormalGift or any other subclass gives "normal".
                    val giftType = when (it) {
                        is BackpackGift -> {
                            "package"
                        }

                        is NormalGift -> {
                            "normal"
                        }

                        else -> "normal"
                    }
                    // Always passes false for the flag that initView derives from discountType ==
                    // "depreciate", and always sends getId() rather than relationId.
                    GiftApi.sendFreeGift(
                        requestTag,
                        user.uid,
                        groupId,
                        it.getId(),
                        false,
                        "giftDialog",
                        giftType
                    )
                }
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: GooglePayFailedEvent) {
                dismissAllowingStateLoss()
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: GiftListEvent) {
                //礼物窗口资源位
                binding.imgTop.setVisible(event.needShowBanner)
                // Without a banner the image is hidden and the content background is swapped to
                // keep its rounded top corners.
                if (event.needShowBanner) {
                    binding.imgTop.loadWithFade(event.bannerUrl)
                    binding.imgTop.setClickListener(
                        ChatGiftWithBackpackDialogInitEventOnEventClosure1x1(this@ChatGiftWithBackpackDialog)
                    )
                } else {
                    //没有banner, 保持背景圆角
                    binding.giftContent.setBackgroundResource(R.drawable.top_corner8_background)
                }
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: GiftSelectEvent) {
                val skuDetails = GiftApi.skuDetailsList.firstOrNull { it.sku == event.item.productInfo.productCode }
                // A new selection replaces any earlier one; the last event wins.
                countDown = event.item
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: PayWayListEvent) {
                // Other requests share the bus, so only the pay-way response for this dialog's
                // requestTag proceeds.
                if (event.isNotFromThisRequestTag(requestTag)) {
                    return
                }
                // Loading is cleared before the early returns, so the button is re-enabled even
                // when no payment is launched.
                setLoading(false)
                // If the selection was cleared or the fragment has no activity, the flow stops
                // here silently.
                val gift = countDown ?: return
                val fragmentActivity = activity ?: return
                ThirdPayHelper.launchThirdPay(
                    fragmentActivity,
                    googlePay,
                    selectedSku,
                    gift.productInfo,
                    event.payWayList,
                    user.uid,
                    groupId,
                    "normalGift"
                )
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: GiveGiftAndSendMessageEvent) {
                if (event.isNotFromThisRequestTag(requestTag)) {
                    return
                }
                // Avoids dismissing a fragment that is no longer attached.
                if (isDetached) {
                    return
                }
                dismiss()
            }
        })
    }


    override fun initView() {
        binding.let {
            it.tvName.text = AppResources.getStringRes(R.string.send_gift_for) + " " + user.name
            it.avatar.bindAvatar(user, 36, true)
            it.sendGiftButton.setClickListener {
                // A local copy keeps the gift fixed for the rest of this click, even if countDown
                // changes meanwhile.
                val giftToSend = countDown
                if (giftToSend == null) {
                    ToastHelper.getInstance().show("Please choose the gift you want to give", true)
                } else {
                    setLoading(true)
                    // viewType maps to the source label: 103 gives "package", while 102 and every
                    // other value give "normal".
                    val giftType = when (giftToSend.viewType) {
                        102 -> {
                            "normal"
                        }

                        103 -> {
                            "package"
                        }

                        else -> {
                            "normal"
                        }
                    }
                    // Example: a normal gift with discountType "depreciate" sends getId() with the
                    // flag true, while a package gift without that discount sends relationId with
                    // the flag false.
                    if (giftToSend.discountType == "depreciate" || giftType == "package") {
                        GiftApi.sendFreeGift(
                            requestTag, user.uid, groupId,
                            if (giftToSend.discountType == "depreciate")
                                giftToSend.getId()
                            else giftToSend.relationId,
                            giftToSend.discountType == "depreciate", "giftDialog", giftType
                        )
                    } else {
                        //点击send，如果是指定sku的gift还需要刷新当前可选支付方式
                        val request = JsonEventRequest(requestTag, PayWayListEvent::class.java)
                        // Asks for payment methods valid for this product, with type=gift and the
                        // gift's productId, so a gift tied to a specific SKU gets a current list.
                        QueryDataHelper.addQueryData(request, "type", "gift", "productId", giftToSend.productInfo.productId)
                            .setRequestUrl(ApiUrls.payWayListUrl)
                        // Posting on failure too means PayWayListEvent still arrives, which clears
                        // the loading state.
                        request.setPostEventWhenFail(true)
                        request.setRequestHandler(PayWayListCallback(loadingDialog, requestTag))
                        request.enqueue()
                        // Records the pending purchase with recipient, gift id, source and group
                        // before the payment starts.
                        val data = JsonData.create(
                            mapOf(
                                "toUid" to user.uid, "giftId" to giftToSend.getId(),
                                "from" to "giftDialog", "giftFrom" to giftType,
                                "groupId" to groupId
                            )
                        )
                        // Stored under the session uid, or an empty string when the uid is null.
                        ExternalPaymentOrderCache.saveLastUncompletedGiftPurchase(
                            UserSession.getInstance().uid.orEmpty(),
                            data
                        )
                    }
                }
            }

            // The pager closure runs only once the lifecycle has reached STARTED.
            lifecycleScope.launchWhenStarted(
                ChatGiftWithBackpackDialogInitViewPagerClosure(this@ChatGiftWithBackpackDialog)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * While loading, the button is disabled and its label is blanked so only the spinner shows;
     * clearing restores the enabled state and the send_gift label.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            binding.sendGiftButton.setEnabled(false)
            binding.sendGiftButton.text = ""
            binding.loading.show()
        } else {
            binding.sendGiftButton.setEnabled(true)
            binding.sendGiftButton.setText(R.string.send_gift)
            binding.loading.hide()
        }
    }
}
