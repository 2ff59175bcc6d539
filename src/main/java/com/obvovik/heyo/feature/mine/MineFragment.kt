package com.obvovik.heyo.feature.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.config2.ApiUrls
import app.fragment.base.BaseFragment
import app.ui.binding.MineFragmentHeyoBinding
import app.util2.hide
import app.util2.setOnClick
import app.util2.show
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.event.myprivilege.PrivilegeProductTotalData
import com.obvovik.app.event.myprivilege.data.bean.PrivilegeBean
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.event.user.UserMineEvent
import com.obvovik.app.events.user.signin.SignInInfoJsonEvent
import com.obvovik.app.feature.main.activity.BaseMainActivity
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.base.view.list.SafeLinearLayoutManager
import com.obvovik.heyo.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.slide.label.ActionClickListener
import guide.api.GuideApiUrls

/**
 * The heyo "mine" tab (tab 3 of the main screen): avatar, name and profile score, the gold VIP card
 * (normal buy layout, or the week-VIP / discount offer with a countdown), the gold VIP privileges,
 * sign-in, backpack, invite and withdraw hints. Bus events arrive through MineEventHandler.
 */
class MineFragment : BaseFragment() {

    val viewBinding: MineFragmentHeyoBinding by lazy { MineFragmentHeyoBinding.inflate(layoutInflater) }

    /** Tag of the my-tab and product requests, so their replies are matched to this page. */
    val requestTag = Any()

    /** The last gold/who-likes-me product answer; re-applied when the user's extend data arrives. */
    var privilegeData: PrivilegeProductTotalData? = null
    var userExtendEvent: UserExtendEvent? = null

    /** The running offer countdown; a new countdown cancels it first. */
    var countdownJob: Job? = null

    val goldVipMenuAdapter = MineGoldVipMenuHeyoAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        requestData()
    }

    override fun onResumeSafelyAfterAppFinishInit(isFirstResume: Boolean) {
        super.onResumeSafelyAfterAppFinishInit(isFirstResume)
        (activity as? BaseMainActivity)?.onLastFragmentLoaded()
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        viewBinding.rvGoldVip.apply {
            layoutManager = SafeLinearLayoutManager(activity, LinearLayoutManager.VERTICAL)
            adapter = goldVipMenuAdapter
        }
        viewBinding.run {
            tvSet.setOnClick(MineFragmentInitBindClosure1x1(this@MineFragment))
            imgAvatar.setOnClick(MineFragmentInitBindClosure1x2(this@MineFragment))
            imgEdit.setOnClick(MineFragmentInitBindClosure1x3(this@MineFragment))
            imgBackpack.setOnClick(MineFragmentInitBindClosure1x4(this@MineFragment))
            ivSignIn.setOnClick(MineFragmentInitBindClosure1x5(this@MineFragment))
            tvFeedBack.setOnClickListener(ActionClickListener(this@MineFragment, 1))
        }
        AppEventBus.bindContainerAndHandler(this, MineEventHandler(this))
        showGoldNormalLayout()
        requestData()
    }

    /** My-tab data, the gold/who-likes-me products, the extend data and the sign-in state. */
    fun requestData() {
        JsonEventRequest(requestTag, UserMineEvent::class.java).apply {
            requestData.setRequestUrl(ApiUrls.myTabUrl)
        }.enqueue()
        JsonEventRequest(requestTag, PrivilegeProductTotalData::class.java).apply {
            requestData.setRequestUrl(ApiUrls.membershipProductListTotalUrl)
            requestData.addQueryData("where", "myTab")
        }.enqueue()
        JsonEventRequest(Any(), UserExtendEvent::class.java).apply {
            setPostEventWhenFail(true)
            requestData.setRequestUrl(ApiUrls.getUserExtendUrl)
        }.enqueue()
        JsonEventRequest(Any(), SignInInfoJsonEvent::class.java).apply {
            requestData.setRequestUrl(GuideApiUrls.signInInfoUrl)
        }.enqueue()
    }

    /** Shows the gold privileges of the product answer in the gold VIP list. */
    fun refreshPrivilegeUi(data: PrivilegeProductTotalData) {
        goldVipMenuAdapter.setList(data.gold.privileges.orEmpty().filterNotNull())
    }

    /** Ends any offer countdown and shows the plain gold buy card. */
    fun showGoldNormalLayout() {
        countdownJob?.cancel()
        countdownJob = null
        viewBinding.run {
            ivGoldNormalIcon.setImageResource(R.drawable.ic_mine_gold_normal_icon)
            cvGoldNormalBuy.show()
            tvGetHeyoDiscountGold.hide()
            ivWeekDiscount.hide()
        }
    }

    /**
     * Counts remainingSeconds down in the offer text (style 0: the week-VIP badge text, style 1: the
     * discount button), then restores the normal layout.
     */
    fun startWeekVipCountdown(remainingSeconds: Int, style: Int) {
        val old = countdownJob
        countdownJob = viewLifecycleOwner.lifecycleScope.launch {
            MineFragmentStartWeekVipCountdownClosure(old, remainingSeconds, this@MineFragment, style).invoke(this)
        }
    }

    /** The gold VIP privileges (chat, who likes me, flash chat); a tap opens the matching VIP dialog. */
    class MineGoldVipMenuHeyoAdapter :
        BaseQuickAdapter<PrivilegeBean, BaseViewHolder>(R.layout.item_mine_gold_vip_menu_heyo) {
        override fun convert(holder: BaseViewHolder, item: PrivilegeBean) {
            holder.getView<TextView>(R.id.tvPrivilegeTitle).text = item.title
            holder.getView<TextView>(R.id.tvPrivilegeDesc).text = item.desc
            holder.getView<ImageView>(R.id.ivPrivilegeIcon).setImageResource(R.drawable.ic_mine_gold_normal_icon)
            holder.itemView.setOnClick(MineFragmentMineGoldVipMenuHeyoAdapterConvertClosure(item))
        }
    }
}
