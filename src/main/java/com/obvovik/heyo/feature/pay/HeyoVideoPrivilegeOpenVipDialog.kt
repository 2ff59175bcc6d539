/*
 * Shows a full-screen membership purchase dialog for one privilege type, which the user cannot
 * dismiss with back or an outside tap. When the view is ready it logs an analytics event picked by
 * vip type and requests the product list for that type and scene. It then wires the close, pay and
 * agreement clicks, binds an event-bus handler and attaches the Google Play helper to the view
 * lifecycle. The static showing flag, checked by show and cleared on dismiss, stops a second copy
 * from opening while one is up.
 */
package com.obvovik.heyo.feature.pay

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.audio.AnalyticsTracker
import app.dialog2.AppDialogFragment
import app.ui.binding.VideoPrivilegeVipDialogBinding
import app.click.setClickAction
import app.beauty3.DispatchClickListener
import com.android.billingclient.api.SkuDetails
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.myprivilege.data.bean.PrivilegeBean
import com.obvovik.app.feature.myprivilege.dialog.VipDialogStyle
import com.obvovik.app.feature.myprivilege.fragment.MemberExplainFragment
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.config2.ApiUrls
import app.engine.AppEngine
import io.reactivex.disposables.Disposable
import app.prefs.Prefs
import rxhelper.RxUtils
import app.completeprofile.tags.BundleHelper.addGridSpacing as setupGrid
import app.event.click.VipProductAdapter

class HeyoVideoPrivilegeOpenVipDialog : AppDialogFragment() {

    /**
     * Inflated against mBindContainer without attaching, and returned by onCreateView as the
     * dialog's root.
     */
    val viewBinding by lazy {
        VideoPrivilegeVipDialogBinding.inflate(layoutInflater, mBindContainer, false)
    }

    var skuDetails: SkuDetails? = null
    var skuDetailsList: List<SkuDetails>? = null
    var productData: PrivilegeProductData? = null
    var dialogConfig: VipProductAdapter? = null
    var pagerAdapter: PrivilegeFragmentAdapter? = null
    var observer: Disposable? = null

    /**
     * A missing argument falls back to an empty string here and for mToUid, and to the gold type
     * for mVipType.
     */
    val mFrom by lazy { arguments?.getString("from") ?: "" }
    val mVipType by lazy { arguments?.getString("vipType") ?: Prefs.HeyoKeys.heyoGold }
    val mToUid by lazy { arguments?.getString("toUid") ?: "" }
    val loadingDialog by lazy { LoadingDialog(requireContext()) }
    /**
     * Built on the application context, and on first use it reads mToUid and mFrom from the
     * arguments for the pay context.
     */
    val googlePay by lazy {
        GooglePayHelper(AppEngine.getInstance().application).apply { setPayContext(mToUid, mFrom, null) }
    }
    /**
     * A plain object that tags the product-list request made by this dialog.
     */
    val requestTag = Object()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        // Back presses and outside taps cannot close the dialog, so it closes only through a
        // handler.
        isCancelable = false
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the subscription when the view goes, so it does not outlive the binding.
        RxUtils.dispose(observer)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the flag lets show open the dialog again, and any loading spinner still up is
        // closed with it.
        showing = false
        loadingDialog.dismiss()
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {

        viewBinding.rvMemberType.apply {
            // Three columns, with the same span count passed to the spacing helper.
            this.layoutManager = GridLayoutManager(activity, 3)
            setupGrid(3, 10, 0, false, this)
        }

        // Other vip types log no event, and only the gold event carries the other user's id.
        if (mVipType == Prefs.HeyoKeys.heyoGold) {
            val event = AnalyticsTracker.createEvent("gold_dialogue")
            AnalyticsTracker.addParam(event, "from", mFrom)
            AnalyticsTracker.addParam(event, "other_userid", mToUid)
            event.track()
        } else if (mVipType == Prefs.HeyoKeys.heyoWhoLikesMeTimes) {
            val event = AnalyticsTracker.createEvent("see_who_likes_me_dialog")
            AnalyticsTracker.addParam(event, "from", mFrom)
            event.track()
        } else if (mVipType == Prefs.HeyoKeys.heyoChat) {
            val event = AnalyticsTracker.createEvent("say_hi_dialogue")
            AnalyticsTracker.addParam(event, "from", mFrom)
            event.track()
        }

        // The response is parsed into PrivilegeProductData for the current type and scene.
        JsonEventRequest(requestTag, PrivilegeProductData::class.java).apply {
            requestData.apply {
                requestUrl = ApiUrls.membershipProductListUrl
                addQueryData("type", mVipType)
                addQueryData("scene", mFrom)
            }
        }.enqueue()

        viewBinding.imgClose.setClickAction(HeyoVideoPrivilegeOpenVipDialogInitBindClosure(this))
        viewBinding.btnPay.setClickAction(HeyoVideoPrivilegeOpenVipDialogInitBindClosure2(this))
        viewBinding.tvChatAgree.setOnClickListener(DispatchClickListener(this, 2))

        // Binds a handler to this dialog as its container, so bus events reach this instance.
        AppEventBus.bindContainerAndHandler(this, HeyoVideoPrivilegeEventHandler(this))
        viewLifecycleOwner.lifecycle.addObserver(googlePay)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    companion object {

        /**
         * Shared by every instance, so one open dialog blocks all later show calls.
         */
        var showing = false

        /**
         * Does nothing if a dialog is already up or no activity is current, and otherwise waits
         * until that activity is resumed. It then runs the closure with vipType, the fixed scene
         * "heyoVideoMatch", an empty string and the activity.
         */
        fun show(vipType: String) {
            if (showing) {
                return
            }
            AppEngine.getInstance().activity?.apply {
                lifecycleScope.launchWhenResumed {
                    HeyoVideoPrivilegeOpenVipDialogCompanionShowClosure1x1(vipType, "heyoVideoMatch", "", this@apply)(this)
                }
            }
        }
    }

    /**
     * Gives one page per PrivilegeBean, each a MemberExplainFragment in Classical style with the
     * given style string.
     */
    class PrivilegeFragmentAdapter(
        fragment: Fragment, val dataList: List<PrivilegeBean>, private val style: String?
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount() = dataList.size

        override fun createFragment(position: Int): Fragment {
            return MemberExplainFragment.newInstance(
                dataList[position], style, VipDialogStyle.Classical, false
            )
        }
    }
}
