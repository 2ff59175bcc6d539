/*
 * Runs the mall gift screen. Once the app has finished initialising, it binds
 * MallGiftFragmentEventHandler to this fragment, posts the package mall list request and attaches
 * a lazily built Google Play billing helper to the view lifecycle. querySkuDetails sends the
 * gifts' product codes to billing and passes the result, with the same gifts, to
 * BackpackSkuDetailsCallback. initAdapter builds the two tab pages. The internal fields and
 * methods are reachable by the helper classes that receive this fragment.
 */
package com.obvovik.app.feature.gift.fragment.backpack

import app.ui.list.TitledFragmentPagerAdapter
import android.os.Bundle
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.app.event.gift.MallGiftListEvent
import com.obvovik.app.feature.gift.model.MyPackageGift
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.app.util.extension.catchErrorToString
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls
import app.ui.binding.MyBackpackGiftBinding
import app.engine.AppEngine
import gift.mall.event.MallGiftFragmentEventHandler
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import tabs.ScaleTabAdapter as NavigatorAdapter
import app.util2.ViewUtils

/**
 * 商城
 */
class MallGiftFragment : BaseViewBindingFragment<MyBackpackGiftBinding>() {

    internal val lock = Any()

    internal var normalGift: NormalGift? = null
    internal var intimateGifts: List<MyPackageGift> = ArrayList()
    internal var otherGifts: List<MyPackageGift> = ArrayList()
    internal var giftsWithInfo: List<MyPackageGift> = ArrayList()

    /**
     * The helper is built on first access with the application context, so calling querySkuDetails
     * before the view exists also creates it.
     */
    val googlePay: GooglePayHelper by lazy {
        val payHelper = GooglePayHelper(AppEngine.getInstance().application)
        payHelper.setPayContext(null, null, null)
        payHelper
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(googlePay)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Accessing loadingDialog here creates the dialog if it was never shown, and needs a
        // non-null activity at that moment.
        loadingDialog.dismiss()
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        // The handler is bound before the request is enqueued, so it is already registered when
        // the MallGiftListEvent for this request arrives.
        AppEventBus.bindContainerAndHandler(this, MallGiftFragmentEventHandler(this))

        val postRequest = JsonEventRequest(lock, MallGiftListEvent::class.java)
        postRequest.requestData.apply {
            // "all" asks for every package mall gift in one response. The event handler then
            // receives the lists to split.
            addQueryData("type", "all")
            setRequestUrl(ApiUrls.myPackageMallUrl)
        }
        postRequest.enqueue()

        viewLifecycleOwner.lifecycle.addObserver(googlePay)
    }

    fun querySkuDetails(backpackGifts: List<MyPackageGift>) {
        val builder = SkuDetailsParams.newBuilder()
        // Each gift contributes its product code in list order, so a list of three gifts yields
        // three SKUs queried as in-app products.
        builder.setSkusList(backpackGifts.map { it.giftInfo.productInfo.productCode })
            .setType(BillingClient.SkuType.INAPP)
            .build()
        // The callback receives the same gift list so that returned SKU details can be matched
        // back to these gifts.
        googlePay.querySkuDetailsAsync(builder.build(), BackpackSkuDetailsCallback(backpackGifts, this))
    }

    internal fun initAdapter(
        intimateGiftList: List<MyPackageGift>,
        otherGiftList: List<MyPackageGift>
    ): String? =
        catchErrorToString {
            // The block returns early if the fragment is detached or its binding is gone, so no
            // child pages are created for a dead view.
            if (!isAdded)
                return@catchErrorToString
            val binding = this.binding ?: return@catchErrorToString

            //隐藏小圈圈
            ViewUtils.hide(binding.progressBar)

            val titles: MutableList<String> = ArrayList()
            // Title order must match the fragment order below: index 0 is the intimate page and
            // index 1 is the other page.
            titles.add("Intimate Gift")
            titles.add("Other")

            val intimateGiftFragment: MallGiftListFragment =
                MallGiftListFragment.newInstance("intimate", intimateGiftList)
            val otherGiftFragment: MallGiftListFragment =
                MallGiftListFragment.newInstance("other", otherGiftList)

            val fragments = ArrayList<MallGiftListFragment>()
            fragments.add(intimateGiftFragment)
            fragments.add(otherGiftFragment)

            val adapter = TitledFragmentPagerAdapter(
                childFragmentManager, fragments, ArrayList()
            )
            binding.viewPager.adapter = adapter
            // With only two pages, a limit of 3 keeps both pages alive instead of recreating them
            // on swipe.
            binding.viewPager.offscreenPageLimit = 3

            val magicIndicator = binding.tabIndicator
            val viewPager = binding.viewPager
            if (magicIndicator != null) {
                val commonNavigator = CommonNavigator(magicIndicator!!.context)
                commonNavigator.isAdjustMode =
                    false // 关闭自适应（平分）模式
                commonNavigator.adapter =
                    NavigatorAdapter(
                        titles,
                        viewPager
                    )
                magicIndicator!!.setNavigator(commonNavigator)
                // Binding forwards pager scroll and selection to the indicator so the highlighted
                // tab follows the page.
                ViewPagerHelper.bind(magicIndicator!!, viewPager)
            }
        }

    internal val loadingDialog by lazy { LoadingDialog(activity) }

    companion object {
        fun newInstance(args: Bundle): MallGiftFragment = MallGiftFragment().apply { arguments = args }
    }
}
