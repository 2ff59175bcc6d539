/*
 * Shows a dialog offering gift products that unlock a contact's private video or picture, and
 * starts a purchase for the chosen one. The companion entry points pack the arguments into a
 * Bundle. handleExtraArguments reads them, logs a popup-show event and posts the gift-list
 * request. The GiftListJsonEvent handler fills the intimacy counters and installs a
 * ProductAdapter, which preselects the first gift into selectedGift. The buy button posts
 * ClickBuyProductEvent for that gift and saves a pending-purchase record. A successful
 * PayerMaxOrAirCompletedEvent sets payCompleted, dismisses the dialog and posts
 * SelroViaBuySuccessEvent.
 */
package com.obvovik.app.chat.privacy

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.adapter2.BaseViewBindingAdapter
import app.cache.ExternalPaymentOrderCache
import app.chat.binding.BuySelroViaBinding
import app.chat.binding.ItemSelroViaProductBinding
import app.click.setClickAction
import app.click.setThrottledClick
import app.net.HttpConfig
import app.support.UserSession
import app.util.AnalyticsManager
import app.util2.ViewUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestData
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.chat.R
import com.obvovik.app.events.chat.privacy.CheckSelroViaBuyUrl
import com.obvovik.app.events.chat.privacy.ClickBuyProductEvent
import com.obvovik.app.events.chat.privacy.SelroViaBuySuccessEvent
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.events.product.GiftListJsonEvent
import com.obvovik.app.events.product.NormalGiftJsonEvent
import com.obvovik.app.router.Router
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.net.request.JsonEventRequest
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuySelroViaDialog : BaseViewBindingDialogFragment<BuySelroViaBinding>() {

    companion object {
        /**
         * Fixes type to "seePrivateVideo"; because that string contains "video",
         * handleExtraArguments sets isVideo.
         */
        fun showPrivateVideo(
            activity: FragmentActivity,
            toUid: String,
            groupId: String?,
            from: String
        ) {
            showDialog(activity, toUid, groupId, "seePrivateVideo", from)
        }

        /**
         * Fixes type to "seePrivatePicture", which has no "video", so the photo analytics and
         * labels are used.
         */
        fun showPrivatePicture(
            activity: FragmentActivity,
            toUid: String,
            groupId: String?,
            from: String
        ) {
            showDialog(activity, toUid, groupId, "seePrivatePicture", from)
        }


        /**
         * groupId may be null and is stored as such. showIfNotShowing is used instead of a plain
         * show, so calling this while the dialog is already up does not stack a second copy.
         */
        private fun showDialog(
            activity: FragmentActivity,
            toUid: String,
            groupId: String?,
            type: String,
            from: String
        ) {
            val dialog = BuySelroViaDialog()
            val bundle =
                bundleOf("toUid" to toUid, "groupId" to groupId).apply {
                    putString("type", type)
                    putString("from", from)
                }
            dialog.arguments = bundle
            dialog.showIfNotShowing(activity)
        }
    }

    /**
     * Lazy because arguments are attached after construction; it is read on first use, after
     * showDialog has set them.
     */
    private val groupId: String? by lazy { arguments?.getString("groupId") }
    /**
     * toUid, type and from are assigned in handleExtraArguments. Reading them earlier, for example
     * from a click, throws UninitializedPropertyAccessException.
     */
    private lateinit var toUid: String
    private lateinit var type: String
    private lateinit var from: String
    private var giftListEvent: GiftListJsonEvent? = null
    /**
     * Written by the adapter's init, which preselects the first gift. Each row's click action also
     * receives this dialog.
     */
    internal var selectedGift: NormalGiftJsonEvent? = null
    /**
     * Becomes true only in the success branch of the payment handler, so the dismiss log can tell
     * a paid close from a cancel.
     */
    private var payCompleted = false
    private var isVideo = false

    /**
     * The log records payCompleted, which is true only when a successful payment triggered the
     * dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        com.android.billingclient.api.AnalyticsLogger.i(
            "chat-privacy-media",
            "dismiss buy privacy medial products dialog, payCompleted: $payCompleted "
        )
    }

    override fun setupViewsClickListener() {
        binding.run {

            ivClose.setClickAction { dismiss() }

            // Throttled to one tap per 2 seconds. The tap does nothing until a loaded gift list
            // supplies a non-null agreeUrl.
            tvUrl.setThrottledClick(2000L) {
                giftListEvent?.agreeUrl?.let {
                    CheckSelroViaBuyUrl(it).post()
                }
            }

            tvBuy.setThrottledClick(2000L) {
                // If no gift is selected, because the list is empty or not loaded yet, the tap
                // returns before any event, log or cache write.
                val gift = selectedGift ?: return@setThrottledClick
                ClickBuyProductEvent(
                    gift,
                    toUid,
                    groupId,
                    type,
                    "$type-${from}"
                ).post()


                if (isVideo) {
                    AnalyticsManager.getInstance().logEvent(
                        "all_popup_btn_click",
                        bundleOf(
                            "from_scenes" to "private_video_gift_popup",
                            "btn_type" to "private_video_popup_sendnow_click"
                        )
                    )
                } else {
                    AnalyticsManager.getInstance().logEvent(
                        "all_popup_btn_click",
                        bundleOf(
                            "from_scenes" to "private_photo_gift_popup",
                            "btn_type" to "private_photo_popup_sendnow_click"
                        )
                    )
                }

                // Saves the target, gift and group under the current user's uid. Both "from" and
                // "giftFrom" carry the type string.
                ExternalPaymentOrderCache.saveLastUncompletedGiftPurchase(
                    UserSession.getInstance().uid.orEmpty(),
                    JsonData.create(
                        mapOf<String, Any?>(
                            "toUid" to toUid,
                            "giftId" to selectedGift?.giftId,
                            "from" to type,
                            "giftFrom" to type,
                            "groupId" to groupId
                        )
                    )
                )
            }
        }
    }

    override fun runUiSetup() {
        BaseUiSetup.UiSetupHelper.setupAll(this)
        setTransparentBackground()
    }

    override fun handleExtraArguments(arguments: Bundle?) {
        // Each required argument throws IllegalArgumentException when missing, so the dialog
        // cannot run with an unset lateinit field.
        toUid = arguments?.getString("toUid")
            ?: throw IllegalArgumentException("toUid is null")
        type = arguments?.getString("type")
            ?: throw IllegalArgumentException("type is null")
        from = arguments?.getString("from")
            ?: throw IllegalArgumentException("from is null")

        // The match is case-insensitive: "seePrivateVideo" gives isVideo = true, and
        // "seePrivatePicture" leaves it false. This choice drives both the analytics scene and the
        // tvType label.
        if (type.lowercase(Locale.getDefault()).contains("video")) {
            isVideo = true
            AnalyticsManager.getInstance().logEvent(
                "all_popup_show",
                bundleOf("from_scenes" to "private_video_gift_popup")
            )
        } else {
            AnalyticsManager.getInstance().logEvent(
                "all_popup_show",
                bundleOf("from_scenes" to "private_photo_gift_popup")
            )
        }

        // The response arrives as a GiftListJsonEvent on the handler below.
        // setPostEventWhenFail(true) makes a failed request deliver that event too, with isFailed
        // set, so the loading state can be cleared.
        val request = JsonEventRequest(this, GiftListJsonEvent::class.java)
        val requestData: RequestData = request.requestData
        requestData.setRequestUrl(HttpConfig.PRIVACY_MEDIA_GIFT_LIST)
        requestData.addPostData("toUid", toUid)
        requestData.addPostData("groupId", groupId)
        requestData.addPostData("from", type)
        request.setPostEventWhenFail(true)
        request.enqueue()

        // Uses the nullable _binding, so the label is skipped if the view is not created yet.
        _binding?.run {
            tvType.text = getString(if (isVideo) R.string.privacy_media_product_dialog_type_videos else R.string.privacy_media_product_dialog_type_photos)

            com.android.billingclient.api.AnalyticsLogger.i(
                "chat-privacy-media",
                "enter buy privacy medial products dialog, type: $type, toUid: $toUid "
            )
        }
    }

    override fun createEventHandler(): SimpleEventHandler {
        return object : SimpleEventHandler() {

            // The agreement link opens its page (a web url through the route table).
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: CheckSelroViaBuyUrl) {
                Router.instance.openRoute(requireContext(), event.url)
            }

            /**
             * Only a successful payment reacts. payCompleted is set before dismiss() so that
             * onDismiss logs true. If selectedGift is null, the return leaves the handler and no
             * success event is posted.
             */
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: PayerMaxOrAirCompletedEvent) {
                if (event.success) {
                    payCompleted = true
                    dismiss()
                    SelroViaBuySuccessEvent(
                        event,
                        toUid,
                        type,
                        selectedGift ?: return
                    ).post()
                }
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: GiftListJsonEvent) {
                // On failure only the loading indicator is cleared. tvUrl and tvBuy are revealed
                // only on the success path below.
                if (event.isFailed) {
                    dismissLoading()
                    return
                }
                giftListEvent = event
                _binding?.run {
                    // Shows the intimacy the unlock requires, the current value and the other
                    // party's value.
                    tvIntimacy.text = event.needIntimacy.toString()
                    tvIntimacyLeft.text = event.curIntimacy.toString()
                    tvIntimacyRight.text = event.getObjectIntimacy().toString()

                    // Each successful event builds a new adapter, and its init resets selectedGift
                    // to the first gift of the new list.
                    rvProduct.adapter =
                        ProductAdapter(event.normalGifts.toMutableList())

                    ViewUtils.hide(progressLoading)
                    ViewUtils.show(tvUrl)
                    ViewUtils.show(tvBuy)
                }
            }
        }
    }

    inner class ProductAdapter(data: MutableList<NormalGiftJsonEvent>) :
        BaseViewBindingAdapter<ItemSelroViaProductBinding, NormalGiftJsonEvent>(data) {
        /**
         * An empty list leaves selectedGift as it was. Otherwise the first gift is both flagged
         * for display and stored as the selection.
         */
        init {
            if (data.size > 0) {
                data.first().select = true
                selectedGift = data.first()
            }
        }

        override fun convert(holder: ViewBindingHolder<ItemSelroViaProductBinding>, item: NormalGiftJsonEvent) {
            holder.viewBinding.run {
                // The selected row is drawn at full opacity and the others at 0.2.
                ivBg.alpha = if (item.select) 1f else 0.2f
                tvValue.text = "+${item.addIntimacy}"
                tvProductName.text = item.name
                tvProductPrice.text = "$${item.price}"
                // Price per intimacy point, rounded HALF_UP to 2 places; e.g. a quotient of 0.125
                // shows as 0.13. If the division or the BigDecimal conversion throws, the label
                // falls back to the plain price.
                tvPriceUnit.text = try {
                    "$${
                        BigDecimal(item.price / item.addIntimacy)
                            .setScale(2, RoundingMode.HALF_UP)
                    } / ${getString(R.string.privacy_media_product_price_unit)}"
                } catch (e: Exception) {
                    "$${item.price}"
                }
                Glide.with(holder.itemView.context).load(item.icon)
                    .into(ivIcon)
                // Row taps are handled by a closure that receives the adapter, the item and the
                // dialog.
                root.setClickAction(
                    BuySelroViaDialogProductAdapterConvertClosure(
                        this@ProductAdapter,
                        item,
                        this@BuySelroViaDialog
                    )
                )
            }
        }
    }
}
