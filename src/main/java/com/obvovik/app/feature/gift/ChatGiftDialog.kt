/*
 * Shows a bottom-sheet dialog where the user picks a gift for another user and pays for it or
 * sends it. The companion's show() packs the recipient, source, group and index into arguments and
 * creates an instance of dialogClass. When the view is created, the dialog binds its header and
 * send button, attaches the gift adapter, registers its event-bus handlers and then requests the
 * gift list under requestTag. The handlers fill and re-select the list, keep selectedGift and
 * selectedSku in step, launch payment once the pay-way list arrives, and dismiss the dialog when a
 * send, payment completion or failure event arrives.
 */
package com.obvovik.app.feature.gift

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.QueryDataHelper
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RequestHelper
import app.dialog2.BaseSheetFragment
import app.config2.ApiUrls
import app.ui.binding.ChatGiftBinding
import app.click.setClickAction
import app.pay.PayWayListCallback
import app.gift.request.GiftRequests
import app.gift.item.GiftItemBinder
import app.engine.AppResources
import app.avatar.drawee.bindAvatar
import app.util2.loadImage
import app.util2.ViewUtils
import app.gift.ui.ChatGiftShowListener
import app.diff.MultiTypeAdapter
import app.completeprofile.tags.BundleHelper as RecyclerViewHelper
import app.audio.AnalyticsTracker
import app.dispatch.FileUriConverter as AppWarnings
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.event.gift.GiftListEvent
import com.obvovik.app.event.gift.GiftSelectEvent
import com.obvovik.app.event.gift.GiveGiftAndSendMessageEvent
import com.obvovik.app.event.gift.SendFreeGiftEvent
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.events.pay.GooglePayFailedEvent
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.feature.gift.model.Gift
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.app.feature.pay.ThirdPayHelper
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.ErrorMessageEvent
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.model.User
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The class is open and created through dialogClass, so a subclass can replace it. initView and
 * initEvent are the overridable hooks, while the lifecycle callbacks are final.
 */
open class ChatGiftDialog : BaseSheetFragment() {
    /**
     * This is a non-null cast, so reading it throws if "key_user" is missing. show() always puts
     * it.
     */
    private val user by lazy { arguments?.getSerializable("key_user") as User  }
    /**
     * This is assigned only by the GiftSelectEvent handler. It stays null when no SKU detail
     * matches the gift's productCode, and it is then passed on as null to launchThirdPay.
     */
    var selectedSku: SkuDetails? = null
    /**
     * While this is null, the send button does nothing.
     */
    var selectedGift: Gift? = null
    val mAdapter: MultiTypeAdapter<NormalGift> by lazy(ChatGiftDialogMAdapterClosure2)

    internal val loadingDialog by lazy {
        LoadingDialog(context)
    }

    /**
     * This is null for voice calls, since showVoiceCall passes no group.
     */
    internal val groupId by lazy { arguments?.getString("groupId") }
    /**
     * The same identity object is attached to every request this dialog makes. Handlers that call
     * isNotFromThisRequestTag drop events meant for other instances.
     */
    val requestTag = Any()
    /**
     * This inflates against mBindContainer without attaching. onCreateView returns its root, so
     * that call is usually the first access.
     */
    private val viewBinding by lazy {
        ChatGiftBinding.inflate(layoutInflater, mBindContainer, false)
    }
    /**
     * This is added as an observer of the view lifecycle in onViewCreatedSafelyAfterAppFinishInit.
     */
    internal val googlePay: GooglePayHelper by lazy(ChatGiftDialogGooglePayClosure2)
    /**
     * This is used only for tracking in initView. The gift-list request reads "from" straight from
     * arguments.
     */
    internal val mFrom: String? by lazy {
        arguments?.getString("from")
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(ChatGiftShowListener(this))
        isCancelable = true
        return dialog
    }

    open fun initView() {
        mFrom?.let { from->
            RequestHelper.trackEvent(from , "from" , "click_gift_icon" , "from" , from)
        }
        viewBinding.nameText.text =
            AppResources.getStringRes(R.string.send_gift_for) + " " + user.name
        viewBinding.imgAvatar.bindAvatar(
            user, 36, true, 0
        )
        // The analytics event fires on every tap, even when no gift is selected.
        viewBinding.sendGiftButton.setClickAction {
            AnalyticsTracker.event("click_send_gift").send()
            selectedGift?.let {
                // Gifts with discount type "depreciate" skip payment and go straight to the
                // free-gift request with the flag true. Every other gift first fetches the pay-way
                // list.
                if (it.discountType == "depreciate") {
                    GiftRequests.sendFreeGiftFromDialog(requestTag , user.getUid() , groupId , it.getId() ,true)
                } else {
                    // productId identifies the gift to the server and is the key for selection.
                    // productCode is the key used to match SKU details.
                    val productId = it.productInfo.productId
                    loadingDialog.show()
                    // The response arrives as a PayWayListEvent carrying this tag, which the
                    // handler in initEvent turns into a payment launch.
                    val request = JsonEventRequest(requestTag, PayWayListEvent::class.java)
                    QueryDataHelper.addQueryData(request, "type", "gift", "productId", productId)
                        .setRequestUrl(ApiUrls.payWayListUrl)
                    request.setPostEventWhenFail(true)
                    request.setRequestHandler(PayWayListCallback(loadingDialog, requestTag))
                    request.enqueue()
                }
            }

        }
    }
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * initEvent runs before the gift list is requested, so the GiftListEvent handler is already
     * registered when the response is posted.
     */
    final override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        initView()
        mAdapter.registerItemBinder(
            102,
            GiftItemBinder::class.java,
            12
        )
        viewBinding.giftList.adapter = mAdapter
        RecyclerViewHelper.addGridSpacing(
            3,
            8,
            8,
            true,
            viewBinding.giftList
        )
        initEvent()
        (arguments?.getSerializable("key_user") as? User)?.let {
            arguments?.getString("from")?.let { from->
                GiftRequests.requestGiftListForUser(requestTag, it.getUid() , groupId , from )
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(googlePay)
    }

    final override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(googlePay)
    }

    /**
     * This keeps the loading dialog from outliving the view it was shown for.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog.dismiss()
    }

    /**
     * The inflater and container are ignored. The lazy binding is created here if it does not
     * exist yet and its root is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewBinding.giftDialogRoot
    }

    /**
     * Each gift contributes its productCode to the in-app SKU query. For example, gifts with codes
     * a and b query [a, b]. The async result goes to GiftSkuDetailsCallback together with the
     * original list and this dialog.
     */
    fun queryProducts(normalGiftList: List<NormalGift>) {
        val queryBuilder = SkuDetailsParams.newBuilder()
        queryBuilder.setSkusList(normalGiftList.map { it.productInfo.productCode })
        queryBuilder.setType("inapp")
        val queryParam = queryBuilder.build()
        googlePay.querySkuDetailsAsync(queryParam, GiftSkuDetailsCallback(normalGiftList , this))
    }

    open fun initEvent() {
        // All handlers are bound to this fragment as their container and run on the main thread.
        AppEventBus.bindContainerAndHandler(
            this,
            object : SimpleEventHandler() {
                @Subscribe(
                    threadMode = ThreadMode.MAIN
                )
                fun onEvent(event: PayerMaxOrAirCompletedEvent) {
                    // The dialog closes only on success, but the free-gift request with flag false
                    // is sent for any selected gift whatever the outcome.
                    if (event.success){
                        this@ChatGiftDialog.dismissAllowingStateLoss()
                    }
                    selectedGift?.let {
                        GiftRequests.sendFreeGiftFromDialog(requestTag, user.getUid() ,groupId , it.getId(), false)
                    }
                }

                @Subscribe(
                    threadMode = ThreadMode.MAIN
                )
                fun onEvent(event: GiftListEvent) {
                    // The banner is visible only when requested. Without it, the root gets the
                    // rounded-top background instead.
                    ViewUtils.setVisible(viewBinding.imgTop, event.needShowBanner)
                    if (event.needShowBanner) {

                        viewBinding.imgTop.loadImage(
                            event.bannerUrl
                        )
                        viewBinding.imgTop.setClickAction(ChatGiftDialogInitEventOnEventClosure1x1(this@ChatGiftDialog))
                    } else {
                        viewBinding.giftDialogRoot.setBackgroundResource(R.drawable.top_corner8_background)
                    }
                    // Throws if the list event carries no gift list; when the list is not empty,
                    // the first gift is shown as pre-selected.
                    val normalNormalGifts = event.normalNormalGifts
                    normalNormalGifts.firstOrNull()?.isSelected = true
                    mAdapter.setData(normalNormalGifts)
                    mAdapter.notifyDataSetChanged()
                    // The SKU query uses the same list that was just shown.
                    queryProducts(event.normalNormalGifts)
                }

                @Subscribe(
                    threadMode = ThreadMode.MAIN
                )
                fun onEvent(event: GiveGiftAndSendMessageEvent) {
                    // The dialog closes only for its own request and only while it is still
                    // attached.
                    if (event.isNotFromThisRequestTag(requestTag)) return
                    if (this@ChatGiftDialog.isDetached) return
                    this@ChatGiftDialog.dismiss()
                }

                @Subscribe(
                    threadMode = ThreadMode.MAIN
                )
                fun onEvent(event: ErrorMessageEvent) {
                    if (event.isNotFromThisRequestTag(requestTag)) return
                }

                @Subscribe(threadMode = ThreadMode.MAIN)
                fun onEvent(event: GiftSelectEvent){
                    // If the item is in the list, every entry with the same productId is marked
                    // selected and the whole list is redrawn. For example, choosing B in [A, B, C]
                    // leaves only B selected. Otherwise every selected entry is cleared and
                    // redrawn by index, yet selectedGift still becomes the unlisted item.
                    val item = event.item
                    var hasSelected = false
                    if (mAdapter.list?.contains(item) == true) {
                        mAdapter.list.forEach{
                            it.isSelected = item.productInfo.productId == it.productInfo.productId
                        }
                        mAdapter.notifyDataSetChanged()
                        hasSelected = true

                    }
                    if (!hasSelected) {
                        mAdapter.list.forEachIndexed { index, innerItem ->
                            if (innerItem.isSelected) {
                                innerItem.isSelected = false
                                mAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                    // The match is by productCode against the SKU details held by GiftRequests,
                    // and the result is null if none match.
                    selectedSku = GiftRequests.skuDetailsList.firstOrNull { it.sku == event.item.productInfo.productCode }
                    selectedGift = event.item
                }
                @Subscribe(threadMode = ThreadMode.MAIN)
                fun onEvent(event: GooglePayEvent) {
                    // Only events with finishFlag set close the dialog.
                    if (event.finishFlag) this@ChatGiftDialog.dismissAllowingStateLoss()
                }

                @Subscribe(threadMode = ThreadMode.MAIN)
                fun onEvent(event: SendFreeGiftEvent){
                    this@ChatGiftDialog.dismissAllowingStateLoss()
                }
                @Subscribe(threadMode = ThreadMode.MAIN)
                fun onEvent(event : PayWayListEvent){
                    if (event.isNotFromThisRequestTag(requestTag)) return
                    // Payment starts only with a selected gift and a live activity; otherwise the
                    // handler returns. The payment is tagged "normalGift" and carries the
                    // recipient's uid and the group.
                    selectedGift?.let {
                        ThirdPayHelper.launchThirdPay(
                            this@ChatGiftDialog.activity?:return,
                            googlePay,
                            selectedSku,
                            it.productInfo,
                            event.payWayList,
                            user.uid,
                            groupId,
                            "normalGift",
                        )
                    }
                }

                @Subscribe(threadMode = ThreadMode.MAIN)
                fun onEvent(event: GooglePayFailedEvent) {
                    this@ChatGiftDialog.dismissAllowingStateLoss()
                }
            })
    }

    companion object {
        /**
         * This is the fragment-manager tag used by show().
         */
        val TAG = ChatGiftDialog::class.java.simpleName
        /**
         * Because show() creates this class reflectively, it must have a no-argument constructor
         * and extend BaseSheetFragment, or the newInstance call or the cast fails.
         */
        var dialogClass: Class<*> = ChatGiftDialog::class.java

        fun show(
            fragmentManager: FragmentManager,
            user: User,
            groupId: String?,
            from: String,
            showIndex: Int
        ){
            // For a "nobody" user, the request is only logged and no dialog appears.
            if (user.isNobody) {
                AppWarnings.logPair(
                    from,
                    " wants show gift dialog, but the user is null!",
                    "chat-gift"
                )
                return
            }
            // These keys match those the lazy properties and onViewCreatedSafelyAfterAppFinishInit
            // read back.
            val bundle = Bundle()
            bundle.putSerializable("key_user", user)
            bundle.putString("from",from)
            bundle.putString("groupId",groupId)
            bundle.putInt("showIndex",showIndex)
            val dialog = dialogClass.newInstance() as BaseSheetFragment
            dialog.arguments = bundle
            dialog.show(fragmentManager, TAG)
        }

        fun showVoiceCall(fragmentManager: FragmentManager, user: User) {
            // Voice calls use no group, source "voiceCall" and index 0.
            show(fragmentManager, user, null, "voiceCall", 0)
        }
    }
}
