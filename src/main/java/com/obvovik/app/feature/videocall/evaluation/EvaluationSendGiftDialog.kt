/*
 * A bottom sheet offers to buy a gift for an evaluated user, reading the group id, user and gift
 * lazily from the arguments that show puts in. Once the view is ready it binds the user's name,
 * avatar, gift icon and a provisional price label. It then asks Play Billing, through a
 * GooglePayHelper that observes the view lifecycle, for the gift's product details. A successful
 * answer stores the first SkuDetails and rewrites the button with the store price; any other
 * answer hands the gift list to a closure started by launchDefault.
 */
package com.obvovik.app.feature.videocall.evaluation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.setClickAction
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.AppLog
import com.obvovik.app.event.videocall.DismissEvaluationEvent
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.app.util.extension.launch as launchDefault
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.model.User
import com.obvovik.heyo.R
import app.engine.AppEngine
import app.engine.AppResources
import app.ui.binding.DialogEvaluationSendGiftBinding
import app.gift.request.GiftRequests
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.feature.evaluation.EvaluationDialogShowListener
import app.feature.evaluation.EvaluationGiftEventHandler
import util.asPriceFromCurrency as formatPrice
import app.dialog2.BaseSheetFragment
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale

class EvaluationSendGiftDialog : BaseSheetFragment() {
    /**
     * Stays null until a query answer is OK and non-empty; it then holds the first returned
     * product.
     */
    var skuDetails: SkuDetails? = null

    val lock = Any()

    companion object {
        private val TAG = EvaluationSendGiftDialog::class.java.simpleName

        /** Shows the gift offer for the evaluated user (the arguments the lazy fields read). */
        fun show(fragmentManager: androidx.fragment.app.FragmentManager, groupId: String?, user: User?, gift: NormalGift) {
            // The bundle keys here must match the ones the lazy user, normalGift and groupId
            // fields read back.
            EvaluationSendGiftDialog().apply {
                arguments = Bundle().apply {
                    putString("groupId", groupId)
                    putSerializable("key_user", user)
                    putSerializable("gift", gift)
                }
            }.show(fragmentManager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //这里设置使用的style，使用自定义的style
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(EvaluationDialogShowListener(this))
        setCancelable(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated lazily on first access, so the same view tree is returned for
        // the life of the instance.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the loading dialog so it cannot stay on screen after the sheet's views are gone.
        loadingDialog.dismiss()
        lifecycle.removeObserver(googlePay)
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        binding.run {
            layoutTitle.tvName.text = user.name
            AvatarBinder.bindAvatar(layoutTitle.imgAvatar, user, 36)
            AvatarBinder.applyRequest(
                ivGift,
                ImageLoadParam.Builder().applyRequest(normalGift.icon)
                    .setSize(120)
                    .build()
            )
            tvGiftName.text = normalGift.name
            // This label shows the price stored on the gift model until the store answer replaces
            // it in onSkuDetailsResponse.
            tvSendGift.text =
                AppResources.getStringRes(R.string.send_gift) + " \$" + normalGift.productInfo.price
            tvSendGift.setClickAction(EvaluationSendGiftDialogInitViewClosure1x1(this@EvaluationSendGiftDialog))
            layoutTitle.imgClose.setClickAction {
                dismiss()
                // Posts a DismissEvaluationEvent after dismissing, so closing by the X button is
                // broadcast.
                DismissEvaluationEvent().post()
            }
        }
        AppEventBus.bindContainerAndHandler(this, EvaluationGiftEventHandler(this))
        val list = arrayListOf<NormalGift>()
        list.add(normalGift)
        // Queries only the one gift shown, wrapped in a single-element list.
        querySkuDetails(list)
        viewLifecycleOwner.lifecycle.addObserver(googlePay)
    }

    fun querySkuDetails(normalGiftList: List<NormalGift>) {
        val skuDetailsParamsBuilder = SkuDetailsParams.newBuilder()
        // Each gift contributes its productCode as a SKU, and the type "inapp" marks them as
        // one-time products.
        val skus = normalGiftList.map { it.productInfo.productCode }
        skuDetailsParamsBuilder.setSkusList(skus).setType("inapp")
        googlePay.querySkuDetailsAsync(
            skuDetailsParamsBuilder.build()
        ) { billingResult, skuDetailsList -> onSkuDetailsResponse(normalGiftList, billingResult, skuDetailsList) }
    }

    /** Answer of the gift's SKU query (querySkuDetails, SkuQueryCallback source 1). */
    fun onSkuDetailsResponse(normalGiftList: List<NormalGift>, billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        run {
            AppLog.d(
                TAG,
                "response Code: " + billingResult.responseCode
                        + " normalGifts:" + normalGiftList.size
                        + "  skuDetiles: " + skuDetailsList?.size
                        + " skuDetails--- " + skuDetailsList?.map { it.sku }
            )

            // All three checks must pass. A null list or an empty list counts as a failure even
            // when the response code is OK.
            if (BillingClient.BillingResponseCode.OK == billingResult.responseCode && skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                // Publishes the result on GiftRequests, so it is shared beyond this dialog.
                GiftRequests.skuDetailsList = skuDetailsList
                skuDetails = skuDetailsList[0]
                // With at most two decimals and no trailing zeros, 4990000 micros gives 4.99 and
                // shows "4.99", while 5000000 micros gives 5.0 and shows "5".
                val format = DecimalFormat("0.##") //自动舍弃多余的小数位
                val price = skuDetailsList[0].priceAmountMicros / 1e6f
                // The symbol is resolved for Locale.US whatever the device locale is. For example,
                // "USD" gives "$".
                val symbol: String = Currency.getInstance(skuDetailsList[0].priceCurrencyCode)
                    .getSymbol(Locale.US)
                binding.tvSendGift.text = String.format(
                    AppResources.getStringRes(R.string.send_gift_price),
                    symbol.formatPrice(format.format(price))
                )
            } else {
                // A failed or empty answer goes to tryQuerySkuDetails, which passes the same gift
                // list on to the launched closure.
                tryQuerySkuDetails(normalGiftList)
            }
        }
    }

    fun tryQuerySkuDetails(normalGiftList: List<NormalGift>) {
        launchDefault(EvaluationSendGiftDialogTryQuerySkuDetailsClosure(this, normalGiftList))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    val binding: DialogEvaluationSendGiftBinding by lazy { DialogEvaluationSendGiftBinding.inflate(layoutInflater, mBindContainer, false) }

    internal val loadingDialog by lazy { LoadingDialog(requireContext()) }

    /**
     * A missing bundle or key makes this cast throw on first access, which happens when the view
     * is bound.
     */
    val user by lazy { arguments?.getSerializable("key_user") as User }

    val normalGift by lazy { arguments?.getSerializable("gift") as NormalGift }

    internal val groupId by lazy { arguments?.getString("groupId") }

    /**
     * Built lazily on first use with the recipient's uid, the group id and the "videoEvaluation"
     * source, so it needs the arguments to be present.
     */
    val googlePay by lazy {
        GooglePayHelper(AppEngine.getInstance().application).also {
            it.setPayContext(
                user.uid,
                groupId,
                "videoEvaluation"
            )
        }
    }
}
