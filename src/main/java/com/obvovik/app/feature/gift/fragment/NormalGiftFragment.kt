/*
 * Shows a user's normal gifts as pages in a view pager with an indicator, and looks up their store
 * details through a billing helper. Instances come from getInstance, which stores the user, group
 * id and source in the arguments. When the view is ready and app setup has finished, the fragment
 * requests the gift list and binds an event handler to itself. The billing helper is created
 * lazily and observes the view lifecycle.
 */
package com.obvovik.app.feature.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.engine.AppEngine
import app.gift.request.GiftRequests
import app.gift.task2.NormalGiftEventHandler
import app.ui.binding.GiftNormalFragmentBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.model.User
import net.lucode.hackware.magicindicator.MagicIndicator
import basefragment.BaseGiftFragment

class NormalGiftFragment: AbstractGiftFragment<NormalGift>() {

    companion object {
        const val KEY_GIFT_LIST = "key_gift_list"
        const val KEY_GIFT_INDEX = "index"

        /** The gift tab for [user]: the arguments the fragment and its base read. */
        fun getInstance(user: User, groupId: String?, from: String): NormalGiftFragment =
            NormalGiftFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("user", user)
                    putString("groupId", groupId)
                    putString("from", from)
                }
            }
    }

    val lock = Any()
    /**
     * Inflated once, on first access, and then reused, so onCreateView and the viewPager and
     * magicIndicator getters all refer to the same view tree. It is not attached to a parent here
     * because onCreateView returns its root.
     */
    val viewBinding by lazy {
        GiftNormalFragmentBinding.inflate(layoutInflater, container, false)
    }
    val groupId: String? by lazy {
        arguments?.getString("groupId")
    }
    val googlePay: GooglePayHelper by lazy {
        GooglePayHelper(AppEngine.getInstance().application).apply {
            setPayContext(null, null, null)
        }
    }
    var gifts: List<NormalGift> = ArrayList()

    override val viewPager: ViewPager get() = viewBinding.viewPager

    override val magicIndicator: MagicIndicator get() = viewBinding.magicIndicator

    /**
     * Each page receives its gifts as a serializable ArrayList copy, along with its position,
     * under the keys declared in the companion.
     */
    override fun createPageFragment(index: Int, normalGiftList: List<NormalGift>): BaseGiftFragment {
        return NormalGiftListFragment().apply {
            arguments = Bundle().apply{
                putSerializable(KEY_GIFT_LIST, ArrayList(normalGiftList))
                putInt(KEY_GIFT_INDEX, index)
            }
        }
    }

    fun querySkuDetails(
        normalGiftList: List<NormalGift>,
    ) {
        val builder = SkuDetailsParams.newBuilder().apply {
            // Each gift contributes one SKU, its product code, so three gifts give a request with
            // three codes.
            setSkusList(normalGiftList.map { it.productInfo.productCode })
            setType(BillingClient.SkuType.INAPP)
            build()
        }
        val flowParams = builder.build()
        // The result arrives asynchronously in the callback, which receives the same gift list and
        // this fragment.
        googlePay.querySkuDetailsAsync(flowParams, SkuQueryCallback(normalGiftList, this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        googlePay.let { lifecycle.removeObserver(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        // Loads this user's gifts for the group id and source taken from the arguments. A missing
        // source is sent as an empty string.
        GiftRequests.requestGiftListForUser(
            lock,
            user.uid,
            groupId,
            fromSource ?: ""
        )
        AppEventBus.bindContainerAndHandler(this, NormalGiftEventHandler(this))
        // Adding the observer here also creates the billing helper on first access, and ties it to
        // the view's lifecycle.
        googlePay.let { this.viewLifecycleOwner.lifecycle.addObserver(it) }
    }
}
