/*
 * Shows a full-screen, non-cancelable membership purchase dialog in one of three layouts, chosen
 * from the `vipDialogStyle` argument. `onViewCreatedSafelyAfterAppFinishInit` copies the chosen
 * binding's views into shared fields. It then logs an analytics event, requests the product list
 * and wires the buttons. Payments go through a pay-way request tagged with `discountObserverTag`,
 * which this instance gives to its requests and to its pay-way handler. The companion `show`
 * either opens a discount page or launches the dialog once the activity is resumed, and the static
 * `discountShown` flag it sets is cleared again in `onDismiss`.
 */
package com.obvovik.app.feature.myprivilege.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.QueryDataHelper
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RequestHelper
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.config2.ApiUrls
import app.engine.AppEngine as AppContext
import app.engine.AppResources as ResUtils
import app.dialog2.AppDialogFragment
import app.completeprofile.tags.BundleHelper
import app.click.setThrottledClick
import app.event.click.VipProductAdapter
import com.android.billingclient.api.SkuDetails
import com.tencent.mmkv.MMKV
import com.obvovik.app.event.main.MatchEvent
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.myprivilege.data.bean.PrivilegeBean
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.events.chat.DismissType
import com.obvovik.app.events.chat.UserBuyDialogDismissEvent
import com.obvovik.app.feature.myprivilege.event.ShowWeekVipFloatViewEvent
import com.obvovik.app.feature.myprivilege.fragment.MemberExplainFragment
import com.obvovik.app.feature.myprivilege.fragment.WeekVipFragment
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.app.router.Router
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.dispatch.FileUriConverter as EventTracker
import app.dispatch.TaskRunnable
import app.ui.binding.LayoutPrivilegeVipDialogStyleColorfulBinding
import app.ui.binding.OpenVipDialogBinding
import app.ui.binding.PrivilegeVipDialogBinding
import app.completeprofile.tags.BundleHelper.addGridSpacing as setupGrid
import io.reactivex.disposables.Disposable
import app.developer.listeners.DialogClickListener
import net.lucode.hackware.magicindicator.MagicIndicator
import app.pay.PayWayListCallback as PayWayListRequestHandler
import app.prefs.Prefs
import rxhelper.RxUtils
import app.audio.AnalyticsTracker
import app.support.UserSession
import androidx.viewbinding.ViewBinding
import app.util2.setGone
import app.util2.setVisible
import app.util2.setVisible as setVisibleOrGone

class AmoPrivilegeOpenVipDialog : AppDialogFragment(), WeekVipFragment.ParentCallback {

    /**
     * Empty when the argument is missing. The value `heyoVideoMatch` makes `onDismiss` post a
     * `MatchEvent`.
     */
    val mFrom: String by lazy { arguments?.getString("from") ?: "" }

    /**
     * Defaults to `heyoGold`. It picks the background, the title visibility and the analytics
     * event, and it is sent as the `type` query on every product, pay-way and cancel request.
     */
    val mVipType: String by lazy { arguments?.getString("vipType") ?: Prefs.HeyoKeys.heyoGold }

    internal val mToUid: String by lazy { arguments?.getString("toUid") ?: "" }

    private val groupId: String? by lazy { arguments?.getString("groupId") }

    var dismissType: DismissType = DismissType.UNKNOWN

    /**
     * Falls back to `Classical` when the argument is absent or is not a `VipDialogStyle`.
     */
    val mVipDialogType: VipDialogStyle by lazy {
        (arguments?.getParcelable<Parcelable>("vipDialogStyle") as? VipDialogStyle) ?: VipDialogStyle.Classical
    }

    val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    val googlePay: GooglePayHelper by lazy {
        GooglePayHelper(AppContext.getInstance().application).apply {
            setPayContext(mToUid, mFrom, null)
        }
    }

    /**
     * Inflated with attach set to false, so `onCreateView` returns its root. Any style other than
     * the two colorful ones, including `Classical`, gets `OpenVipDialogBinding`.
     */
    private val viewBinding: ViewBinding by lazy {
        when (mVipDialogType) {
            is VipDialogStyle.AmoColorful -> LayoutPrivilegeVipDialogStyleColorfulBinding.inflate(layoutInflater, mBindContainer, false)
            is VipDialogStyle.HeyoColorful -> PrivilegeVipDialogBinding.inflate(layoutInflater, mBindContainer, false)
            else -> OpenVipDialogBinding.inflate(layoutInflater, mBindContainer, false)
        }
    }

    /**
     * Each branch of the binding `when` in `onViewCreatedSafelyAfterAppFinishInit` assigns these
     * five lateinit views, so they must not be read before that method has run.
     */
    lateinit var cardView: CardView
    lateinit var openVipRvMemberType: RecyclerView
    lateinit var openVipViewpager: ViewPager2
    lateinit var openVipTabIndicator: MagicIndicator
    lateinit var fragmentContainer: FrameLayout
    /**
     * These nullable views are filled only by some layouts. The two `FrameLayout` pay views and
     * their texts exist only in the classic layout, and `heyoSubTitleView` exists only in
     * `PrivilegeVipDialogBinding`. Calls on them are null-guarded.
     */
    var weekVipPayView: TextView? = null
    var agreementTextView: TextView? = null
    var googlePayTextView: TextView? = null
    var discountChatPayTextView: TextView? = null
    var heyoSubTitleView: TextView? = null
    var closeBtnView: ImageView? = null
    var vipPayGooglePayView: FrameLayout? = null
    var discountChatPayView: FrameLayout? = null

    var pageChangeListener: ViewPager2.OnPageChangeCallback? = null
    var lvd7WeekVipObserver: Disposable? = null
    var productAdapter: VipProductAdapter? = null
    var vipPagerAdapter: VipPagerAdapter? = null
    var bundleHelper: BundleHelper? = null
    var extraBundleHelper: BundleHelper? = null
    var selectedSkuDetails: SkuDetails? = null
    var productData: PrivilegeProductData? = null
    @JvmField var products: MutableList<ProductBean>? = null
    var skuDetailsList: List<SkuDetails>? = null
    /**
     * Tag object given to each request this instance sends.
     */
    val discountObserverTag: Any = Any()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        // Back presses and outside touches do not close the dialog, so it closes only when code
        // calls dismiss.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    /**
     * The page callback is unregistered only when one was registered, which happens just for the
     * two colorful layouts. That same path also assigns `openVipViewpager`.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RxUtils.dispose(lvd7WeekVipObserver)
        lifecycle.removeObserver(googlePay)
        pageChangeListener?.also {
            openVipViewpager.unregisterOnPageChangeCallback(it)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Clearing the static flag lets a later `show()` call go through.
        discountShown = false

        loadingDialog.dismiss()

        if (mFrom == "heyoVideoMatch") {
            MatchEvent().post()
        }

        // Posts `UNKNOWN` unless `dismissWithCancel` set `CANCEL` before dismissing.
        UserBuyDialogDismissEvent(dismissType).post()
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        when (binding) {
            is OpenVipDialogBinding -> {
                openVipRvMemberType = binding.openVipMemberTypes
                weekVipPayView = binding.openVipButtonPay
                vipPayGooglePayView = binding.flPayWhoLikesMe
                discountChatPayView = binding.flPayChatVip
                closeBtnView = binding.imgClose
                openVipViewpager = binding.viewPager
                openVipTabIndicator = binding.tabIndicator
                fragmentContainer = binding.fragmentContainer
                cardView = binding.cardView
                agreementTextView = binding.chatAgreeText
                googlePayTextView = binding.payWhoLikesMeVipText
                discountChatPayTextView = binding.payChatVipText
                // Only the classic layout gets the gold background and the translucent-white
                // agreement text with white links.
                if (mVipType == Prefs.HeyoKeys.heyoGold) {
                    binding.rootLayout.setBackgroundResource(R.drawable.open_vip_gold_bg)
                    agreementTextView?.setTextColor(Color.parseColor("#80FFFFFF"))
                    agreementTextView?.setLinkTextColor(Color.parseColor("#FFFFFF"))
                }
            }

            is LayoutPrivilegeVipDialogStyleColorfulBinding -> {
                openVipRvMemberType = binding.memberTypes
                weekVipPayView = binding.payButton
                closeBtnView = binding.imgClose
                openVipViewpager = binding.viewPager
                openVipTabIndicator = binding.tabIndicator
                fragmentContainer = binding.fragmentContainer
                cardView = binding.cardView
                agreementTextView = binding.chatAgree
                // The title is shown only for the gold type and is gone otherwise.
                binding.title.setVisibleOrGone(mVipType == Prefs.HeyoKeys.heyoGold)
                openVipViewpager.post(TaskRunnable(this, 9))
                // Only the colorful layouts register a page-change callback.
                setupPageChangeCallback()
            }

            is PrivilegeVipDialogBinding -> {
                openVipRvMemberType = binding.memberList
                weekVipPayView = binding.payButton
                closeBtnView = binding.close
                openVipViewpager = binding.viewPager
                openVipTabIndicator = binding.tabIndicator
                fragmentContainer = binding.container
                cardView = binding.card
                agreementTextView = binding.chatAgree
                heyoSubTitleView = binding.discountCountdown
                binding.title.setVisibleOrGone(mVipType == Prefs.HeyoKeys.heyoGold)
                openVipViewpager.post(TaskRunnable(this, 9))
                setupPageChangeCallback()
            }
        }

        // Three-column grid for the product list, plus the spacing helper for the same three
        // spans.
        openVipRvMemberType.layoutManager = GridLayoutManager(activity, 3)
        setupGrid(3, 10, 0, false, openVipRvMemberType)

        // Vip types other than these four send no dialog analytics event.
        when (mVipType) {
            Prefs.HeyoKeys.heyoGold -> {
                val event = AnalyticsTracker.create("gold_dialogue")
                AnalyticsTracker.put(event, "from", mFrom)
                AnalyticsTracker.put(event, "other_userid", mToUid)
                event.send()
            }

            Prefs.HeyoKeys.heyoWhoLikesMeTimes -> {
                val event = AnalyticsTracker.create("see_who_likes_me_dialog")
                AnalyticsTracker.put(event, "from", mFrom)
                event.send()
            }

            Prefs.HeyoKeys.heyoChat -> {
                val event = AnalyticsTracker.create("say_hi_dialogue")
                AnalyticsTracker.put(event, "from", mFrom)
                event.send()
            }

            Prefs.HeyoKeys.heyoFlashChat -> {
                val event = AnalyticsTracker.create("flash_chat_dialoge")
                AnalyticsTracker.put(event, "from", mFrom)
                event.send()
            }
        }

        // No result is returned here. The product list comes back as a `PrivilegeProductData`
        // event tagged with `discountObserverTag`.
        fetchProducts()

        // Each button is throttled with a 2000 ms window, so a repeat tap within that time is
        // ignored.
        closeBtnView?.setThrottledClick(2000L, AmoPrivilegeOpenVipDialogInitBindClosure(this))

        weekVipPayView?.setThrottledClick(2000L, AmoPrivilegeOpenVipDialogInitBindClosure2(this))

        vipPayGooglePayView?.setThrottledClick(2000L, AmoPrivilegeOpenVipDialogInitBindClosure3(this))

        discountChatPayView?.setThrottledClick(2000L, AmoPrivilegeOpenVipDialogInitBindClosure4(this))

        agreementTextView?.setOnClickListener(DialogClickListener(this, 1))

        // Ties the event handler to this dialog instance.
        AppEventBus.bindContainerAndHandler(this, AmoPrivilegeOpenVipDialogEventHandler(this))
        viewLifecycleOwner.lifecycle.addObserver(googlePay)
    }

    /**
     * Swaps the product card for the fragment container when the child's countdown ends.
     */
    override fun onCountdownFinished() {
        cardView.setGone()
        fragmentContainer.setVisible()
    }

    /**
     * In the colorful styles the button reads the pay string, a space, then the price. For
     * example, a price of "$9.99" becomes "<pay_string> $9.99", and a null product leaves just the
     * prefix and the space. The classic style ignores the product and puts the purchase-now text
     * on all three pay views.
     */
    fun updatePayInfo(product: ProductBean?) {
        val style = mVipDialogType
        if (style == VipDialogStyle.AmoColorful || style == VipDialogStyle.HeyoColorful) {
            val prefixBuyString = ResUtils.getStringRes(R.string.pay_string)
            weekVipPayView?.text = prefixBuyString + " " + (product?.priceInternational ?: "")
        } else {
            weekVipPayView?.text = ResUtils.getStringRes(R.string.purchase_now_string)
            googlePayTextView?.text = ResUtils.getStringRes(R.string.purchase_now_string)
            discountChatPayTextView?.text = ResUtils.getStringRes(R.string.purchase_now_string)
        }
    }

    /**
     * Takes the product list once the store prices are filled in (SKU query), and shows the price
     * of the selected product on the pay button.
     */
    fun setProducts(list: MutableList<ProductBean>) {
        products = list
        // The label comes from the adapter's selected product, not from the stored list, so
        // nothing changes while no adapter or selection exists.
        updatePayInfo(productAdapter?.selectedProduct)
    }

    /*
     * Methods
     */
    fun fetchProducts() {
        val request = JsonEventRequest(discountObserverTag, PrivilegeProductData::class.java)
        val requestData = request.requestData
        requestData.setRequestUrl(ApiUrls.membershipProductListUrl)
        requestData.addQueryData("type", mVipType)
        requestData.addQueryData("scene", mFrom)
        request.enqueue()
    }

    // Pays for the coin product currently selected in the coin list.
    internal fun payWithSelectedCoin() {
        // The click is logged even when no product is selected. In that case the method returns
        // before the loading dialog or any request.
        EventTracker.recordEvent("pay_btn_click", "fromScene", mVipType, "fromPage", "")
        val productId = productAdapter?.selectedProduct?.productId ?: return
        val dialog = loadingDialog
        dialog.show()
        val request = JsonEventRequest(discountObserverTag, PayWayListEvent::class.java)
        QueryDataHelper.addQueryData(request, "type", mVipType, "productId", productId)
            .setRequestUrl(ApiUrls.payWayListUrl)
        // A failed request also posts its event, and the handler receives the loading dialog it
        // created.
        request.setPostEventWhenFail(true)
        request.setRequestHandler(PayWayListRequestHandler(dialog, discountObserverTag))
        request.enqueue()
    }

    /**
     * Same pay-way request as `payWithSelectedCoin`, but for the product handed up by the child
     * fragment and without the click log.
     */
    override fun onPurchase(product: ProductBean) {
        val dialog = loadingDialog
        dialog.show()
        val request = JsonEventRequest(discountObserverTag, PayWayListEvent::class.java)
        QueryDataHelper.addQueryData(request, "type", mVipType, "productId", product.productId)
            .setRequestUrl(ApiUrls.payWayListUrl)
        request.setPostEventWhenFail(true)
        request.setRequestHandler(PayWayListRequestHandler(dialog, discountObserverTag))
        request.enqueue()
    }

    /**
     * Dismisses first. The float-view event is posted only when the child passes a type.
     */
    override fun onCloseClicked(weekVipFloatType: Int?) {
        dismissWithCancel()
        if (weekVipFloatType != null) {
            ShowWeekVipFloatViewEvent(weekVipFloatType).post()
        }
    }

    fun dismissWithCancel() {
        // Set before `dismiss()` so that `onDismiss` reports `CANCEL`. The cancel call afterwards
        // reports the vip type to the server.
        dismissType = DismissType.CANCEL
        dismiss()
        val request = JsonEventRequest(discountObserverTag, NoReceiverJsonEvent::class.java)
        RequestHelper.sendWithQuery(request.requestData, ApiUrls.PRIVILEGE_CANCEL, "type", mVipType, request)
    }

    fun setupPageChangeCallback() {
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(value: Int) {
                // Selecting page index 1 disposes the observer. Other pages leave it alone.
                if (value == 1) {
                    RxUtils.dispose(lvd7WeekVipObserver)
                }
            }
        }
        pageChangeListener = callback
        openVipViewpager.registerOnPageChangeCallback(callback)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * 购买页的ViewPager适配器
     */
    class VipPagerAdapter(
        fragment: Fragment,
        val dataList: List<PrivilegeBean>,
        val fromScene: String?,
        val vipDialogStyle: VipDialogStyle,
    ) : FragmentStateAdapter(fragment) {
        /**
         * Creates one `MemberExplainFragment` per `PrivilegeBean`. The last argument is true only
         * for beans whose type is `bigPop`.
         */
        override fun getItemCount(): Int = dataList.size

        override fun createFragment(position: Int): Fragment {
            val data = dataList[position]
            return MemberExplainFragment.newInstance(data, fromScene, vipDialogStyle, data.type == "bigPop")
        }
    }

    companion object {
        /**
         * Static, so it is shared by every instance and every `show` call until a dialog's
         * `onDismiss` clears it.
         */
        @JvmField
        var discountShown: Boolean = false

        // With the discount product enabled, gold and who-likes-me requests open the discount page instead.
        fun show(vipType: String, from: String, toUid: String? = "", groupId: String? = null) {
            // While the flag is set, every call returns without doing anything.
            if (discountShown) return
            // The discount switch is stored per user id. When it is on and the type contains
            // "gold" or "who_like_me", the discount page opens instead. The flag is set even when
            // no activity is available.
            if (MMKV.defaultMMKV()
                    .getBoolean("discount_product_enable_" + UserSession.instance.uid, false)
                && (vipType.contains("gold") || vipType.contains("who_like_me"))
            ) {
                AppContext.getInstance().activity?.also {
                    Router.instance.openDiscountProducts(it, from)
                }
                discountShown = true
                return
            }
            AppContext.getInstance().activity?.also {
                // Waits until the current activity is resumed before building the dialog, and a
                // null `toUid` becomes an empty string.
                it.lifecycleScope.launchWhenResumed { AmoPrivilegeOpenVipDialogCompanionShowClosure2x1(vipType, from, toUid ?: "", groupId, it)(this) }
            }
            // Any type without "gold" is reported as `whoLikesMe`. This report is sent right away,
            // even if no activity was available.
            val popType = if (vipType.contains("gold")) "gold" else "whoLikesMe"
            val request = JsonEventRequest("", NoReceiverJsonEvent::class.java)
            RequestHelper.sendWithQuery(request.requestData, ApiUrls.membershipShowPopUrl, "popType", popType, request)
        }
    }
}
