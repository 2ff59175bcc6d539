/*
 * A bottom sheet that lets the user pick how to pay for a product. The companion's show() packs
 * the product, the pay-way lists, the target uid, the group id and the origin into a Bundle, which
 * the lazy properties read back when first used. Once the view is ready, it logs an analytics
 * event and builds two rows, a third-party row and a Google Pay row, for PayWayAdapter. Each row's
 * icon strings go to a nested PayTypeIconAdapter. The googlePay helper is added as a lifecycle
 * observer at the end of view setup and removed in onDestroyView.
 */
package com.obvovik.app.feature.pay.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.audio.AnalyticsTracker
import app.click.setClickAction
import app.dialog2.BaseSheetFragment
import app.engine.AppEngine
import app.engine.AppResources
import app.permission.model.PermissionItem
import app.ui.binding.DialogChooseHowToCheckOutBinding
import app.util2.ViewUtils
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import paydialog.BottomSheetShowListener

class ChooseHowToCheckOutDialog : BaseSheetFragment(){

    /**
     * Built on first access, so the dismiss in onDestroyView creates it if nothing has used it
     * yet.
     */
    val loadDialog: LoadingDialog by lazy { LoadingDialog(activity) }

    /**
     * Falls back to "default" when there are no arguments or no "from" key, so the analytics
     * "from" parameter is never null.
     */
    internal val mFrom : String by lazy { arguments?.getString("from") ?: "default" }
    internal val groupId: String? by lazy { arguments?.getString("groupId") }
    /**
     * Each dialog instance gets its own distinct object, so it can be told apart from any other
     * instance's tag by identity.
     */
    internal val requestTag = Any()

    internal val googlePay : GooglePayHelper by lazy(ChooseHowToCheckOutDialogGooglePayClosure2)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears the background colour of the container that holds this sheet's view.
        view?.parent.let {
            val view = it as View
            view.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(this))
        isCancelable = true

        return dialog
    }

    /**
     * Inflated once into mBindContainer without being attached; onCreateView returns its root, and
     * the adapters and click actions later use the same binding.
     */
    internal val viewBinding: DialogChooseHowToCheckOutBinding by lazy {
        DialogChooseHowToCheckOutBinding.inflate(layoutInflater, mBindContainer, false)
    }

    internal val productBean: ProductBean by lazy {
        // show() always stores this key; without it the cast fails on first access.
        arguments?.getSerializable("productBean") as ProductBean
    }

    internal val payWayList: PayWayListEvent.PayWayList by lazy {
        arguments?.getSerializable("payWayList") as PayWayListEvent.PayWayList
    }

    private val type by lazy {
        arguments?.getString("type")
    }
    internal val toUid by lazy {
        arguments?.getString("toUid") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.loadDialog.dismiss()
        // Pairs with the addObserver call at the end of onViewCreatedSafelyAfterAppFinishInit.
        lifecycle.removeObserver(this.googlePay)
    }

    private val payWayAdapter = PayWayAdapter()

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)

        // The count of third-party pay ways as text, for example three entries give "3".
        val payTypeNum = this.payWayList.thirdPayWay.size.toString()

        // Report that the payment options popup was shown
        val event = AnalyticsTracker.newEvent("payment_ptions_popup")
        AnalyticsTracker.putParam(event, "from", this.mFrom)
        AnalyticsTracker.putParam(event, "payTypeNum", payTypeNum)
        event.send()

        viewBinding.rvPayType.adapter = payWayAdapter
        viewBinding.rvPayType.layoutManager = ChooseHowToCheckOutDialogInitAdapterClosure(requireContext())
        viewBinding.linExpand.setClickAction(ChooseHowToCheckOutDialogInitBindClosure1x1(this))

        AppEventBus.bindContainerAndHandler(
            this,
            CheckoutEventHandler(this)
        )

        // Row order is fixed: the third-party row is at adapter position 0 and Google Pay is at
        // position 1.
        val data = ArrayList<PermissionItem>()

        val thirdPayWay = payWayList.thirdPayWay

        // The pay_with string, a space, then "HEYO".
        val title = AppResources.getStringRes(R.string.pay_with) + " " + "heyo".uppercase()

        // The icons come from every third-party entry, but the discount label comes only from the
        // first entry, so an empty thirdPayWay list fails here.
        val thirdPayItem = PermissionItem(
            title,
            thirdPayWay.map { it.icon } as MutableList<String>,
            this.payWayList.thirdPayWay[0].label
        )

        val defaultPayWay = payWayList.defaultPayWay

        // The empty label keeps this row's discount text hidden in convert.
        val googlePayItem = PermissionItem(
            AppResources.getStringRes(R.string.google_pay),
            defaultPayWay.map { pay -> pay.icon } as MutableList<String>,
            ""
        )
        data.add(thirdPayItem)
        data.add(googlePayItem)

        payWayAdapter.setNewInstance(data)

        viewLifecycleOwner.lifecycle.addObserver(this.googlePay)
    }


    internal var initialized = true


    inner class PayWayAdapter :
        BaseQuickAdapter<PermissionItem, BaseViewHolder>(R.layout.item_pay_type) {

        /**
         * Runs for each row binding, so each row gets a fresh icon adapter and a fresh click
         * action every time it is rebound.
         */
        override fun convert(holder: BaseViewHolder, item: PermissionItem) {

            val payType = item.title

            holder.setText(R.id.tvPayType, payType)
                .setText(R.id.tvDiscount, item.label)

            val img = holder.getView<ImageView>(R.id.imgSelect)
            // The item's isDenied flag picks the icon: true shows the selected drawable, and false
            // shows the unselected one.
            img.setImageResource(
                if (item.isDenied)
                    R.drawable.pay_type_selected_ic
                else
                    R.drawable.pay_type_no_select_ic
            )

            // The discount view is visible only when the label is non-empty.
            ViewUtils.setVisible(holder.getView<View>(R.id.tvDiscount), item.label.isNotEmpty())

            val ivAdapter = PayTypeIconAdapter()
            holder.getView<RecyclerView>(R.id.rvIc).adapter = ivAdapter

            ivAdapter.setNewInstance(item.icons.toMutableList())

            // The click action receives this adapter, the holder, the item and the enclosing
            // dialog.
            holder.itemView.setClickAction(
                ChooseHowToCheckOutDialogPayWayAdapterConvertClosure(this, holder, item, this@ChooseHowToCheckOutDialog)
            )
        }
    }

    class PayTypeIconAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pay_type_iv) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val ivIc = holder.getView<SimpleDraweeView>(R.id.imgPayType)
            // Strings starting with "cardPay" or "googlePay" load no URL and only show a bundled
            // placeholder; any other string is loaded as an image URL. All icons are requested at
            // 26 by 26.
            if (item.startsWith("cardPay")) {
                AvatarBinder.applyRequest(ivIc,
                    ImageLoadParam.Builder().apply {
                        setPlaceholder(R.drawable.card_ic)
                        setWidth(26)
                        setHeight(26)
                    }.build()
                )
            } else if (item.startsWith("googlePay")) {
                AvatarBinder.applyRequest(ivIc,
                    ImageLoadParam.Builder().apply {
                        setPlaceholder(R.drawable.googlepay_ic)
                        setWidth(26)
                        setHeight(26)
                    }.build()
                )
            } else {
                AvatarBinder.applyRequest(ivIc,
                    ImageLoadParam.Builder().setUrl(item).apply {
                        setWidth(26)
                        setHeight(26)
                    }.build()
                )
            }
        }
    }


    companion object {
        val TAG = ChooseHowToCheckOutDialog::class.java.simpleName
        /**
         * Does nothing when there is no current activity, or when it is finishing or destroyed;
         * the return inside apply exits show().
         */
        fun show(
            productBean: ProductBean,
            payWayList: PayWayListEvent.PayWayList,
            toUid: String?,
            groupId: String?,
            from: String
        ) {

            AppEngine.instance.activity?.apply {

                if (isFinishing || isDestroyed) {
                    return
                }

                val bundle = Bundle().apply {
                    putSerializable("productBean", productBean)
                    putSerializable("payWayList", payWayList)
                    putString("toUid", toUid)
                    putString("groupId", groupId)
                    putString("from", from)
                }

                // The fragment tag is the companion class's simple name, not TAG.
                ChooseHowToCheckOutDialog().apply {
                    arguments = bundle
                }.show(supportFragmentManager, Companion::class.java.simpleName)
            }
        }
    }


}
