/*
 * Shows the "mine" tab: it inflates its layout from a binding, sends a batch of requests whose
 * responses come back as event objects, and wires the header controls to click handlers. loadData
 * issues all requests without waiting and returns nothing; responses are handled by the handler
 * bound to this fragment through AppEventBus. The nullable event fields hold state across
 * callbacks, and onSelected reads userExtendEvent to decide whether to open the invite dialogs.
 * The two nested adapters render VIP membership cards and privilege rows, and a guide overlay can
 * highlight the settings icon.
 */
package com.obvovik.app.feature.main.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.StringAndMmkvHelper
import androidx.core.view.isVisible
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RequestHelper
import com.android.billingclient.api.RequestBundleHelper
import com.blankj.utilcode.util.MmkvFlags
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mmkv.MMKV
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.myprivilege.PrivilegeProductTotalData
import com.obvovik.app.event.myprivilege.data.bean.PrivilegeBean
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.event.user.UserMineEvent
import com.obvovik.app.events.activities.BannerJsonEvent
import com.obvovik.app.events.activities.OnlineTimeNoticeJsonEvent
import com.obvovik.app.events.user.signin.SignInInfoJsonEvent
import com.obvovik.app.feature.main.activity.BaseMainActivity
import com.obvovik.app.feature.main.dialog.MineInviteFriendDialog
import com.obvovik.app.feature.main.dialog.MineInviteRewardDialog
import com.obvovik.app.feature.recruit.event.RecruitIconInfoEvent
import com.obvovik.app.util.extension.ViewExtAddLifecycleObserverClosure
import com.obvovik.app.util.extension.dp
import com.obvovik.app.widget.guideview.GuideBuilder
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.base.view.list.SafeLinearLayoutManager
import com.obvovik.heyo.R
import app.config2.ApiUrls
import guide.api.GuideApiUrls
import app.prefs.Prefs
import app.click.setClickAction as clickAction
import app.click.setThrottledClick as throttleClick
import app.ui.binding.MineFragmentBinding
import app.audio.SpaceItemDecoration
import app.util2.ViewUtils
import app.util2.VisibilityBinding
import app.engine.ToastHelper
import app.engine.AppResources
import app.banner.model.Banner as BannerItem
import app.fragment.base.BaseFragment
import app.guide.account.AccountSettingGuide
import app.widget.guide.GuideDismissListener

/**
 * Each event field starts as null, and nothing in this class assigns one.
 */
class MineFragment : BaseFragment() {
    companion object {
        /**
         * Passed as the second argument to SpaceItemDecoration when the privilege list is set up.
         */
        const val zero: Int = 0
    }
    var userMineEvent: UserMineEvent? = null
    var privileges: List<BannerItem>? = null
    var recruitIconInfoEvent: RecruitIconInfoEvent? = null
    var onlineTimeNoticeEvent: OnlineTimeNoticeJsonEvent? = null
    /**
     * While this is null, onSelected skips both invite dialogs.
     */
    var userExtendEvent: UserExtendEvent? = null

    /**
     * The lazy delegate keeps the first binding it creates, so every later onCreateView call
     * returns that same root view.
     */
    val viewBinding by lazy { MineFragmentBinding.inflate(layoutInflater, container, false) }

    /**
     * Shared by most requests in loadData. Sign-in uses its own tag, and the user-extend and
     * recruit requests each get a new Any().
     */
    val requestTag = Any()
    val vipBannerAdapter = VipBannerAdapter()
    val privilegeAdapter = MinePrivilegeAdapter()
    /**
     * Snaps the horizontal VIP list so that one card settles in place after a scroll.
     */
    val bannerHelper = PagerSnapHelper()

    /**
     * The only source for invitePup's visibility; changing this flag shows or hides the view
     * through the callback registered in onViewCreatedSafelyAfterAppFinishInit.
     */
    val invitePupVisible = ObservableBoolean(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Resends every tab request each time the fragment resumes, on top of the call made when
        // the view is created.
        loadData()
    }

    override fun onStartSafelyAfterAppFinishInit(visible: Boolean) {
    }

    override fun onResumeSafelyAfterAppFinishInit(visible: Boolean) {
        // Only a visible fragment reports in, and only when its host is a BaseMainActivity; any
        // other host is ignored.
        if (visible) {
            activity?.let {
                if (it is BaseMainActivity) {
                    it.onLastFragmentLoaded()
                }
            }
        }
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        loadData()
        // The stored flag defaults to true, so the tip stays eligible until false is saved. It is
        // shown only if imgSet is also visible at this point.
        val showTips = StringAndMmkvHelper.readDefaultBoolean("defaultMMKV(...)", "show_beauty_tip", true)
        ViewUtils.setVisible(viewBinding.beautyTips,
            viewBinding.imgSet.isVisible && showTips)

        bannerHelper.attachToRecyclerView(viewBinding.rvPrivilege)
        viewBinding.rvPrivilege.apply {
            // A horizontal layout manager plus the snap helper makes the list page one VIP card at
            // a time, with 18 passed as the spacing.
            layoutManager = SafeLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL)
            addItemDecoration(SpaceItemDecoration(18, zero))
            adapter = vipBannerAdapter
        }

        // Binds this fragment as the container of the event handler that receives the response
        // events.
        AppEventBus.bindContainerAndHandler(this, MineFragmentInitEventClosure(this))
        viewBinding.invitePup.run {
            // Copies the current flag value first, so the view is correct before any change
            // notification arrives.
            isVisible = invitePupVisible.get()
            // Keep the view's visibility in sync with the flag for the lifetime of the view
            val callback = VisibilityBinding(this, invitePupVisible)
            invitePupVisible.addOnPropertyChangedCallback(callback)
            // The observer receives both the flag and its callback, and it is tied to the view's
            // lifecycle rather than the fragment's.
            viewLifecycleOwner.lifecycle.addObserver(
                ViewExtAddLifecycleObserverClosure(invitePupVisible, callback)
            )
        }
        viewBinding.run {
            tvSet.clickAction(MineFragmentInitBindClosure1x1(this@MineFragment))
            imgSet.clickAction(MineFragmentInitBindClosure1x2(this@MineFragment))
            imgAvatar.clickAction(MineFragmentInitBindClosure1x3(this@MineFragment))
            imgEdit.clickAction(MineFragmentInitBindClosure1x4(this@MineFragment))
            tvVerifyState.clickAction(MineFragmentInitBindClosure1x5(this@MineFragment))
            imgVerify.clickAction(MineFragmentInitBindClosure1x6(this@MineFragment))
            imgBackpack.clickAction(MineFragmentInitBindClosure1x7(this@MineFragment))
            ivGetStarted.clickAction(MineFragmentInitBindClosure1x8(this@MineFragment))
            ivSignIn.clickAction(MineFragmentInitBindClosure1x9(this@MineFragment))
            // Only the marquee is throttled, at 1 000 ms between clicks. The other controls use
            // the plain click action.
            flMarquee.throttleClick(1_000L, MineFragmentInitBindClosure1x10(this@MineFragment))
        }
    }

    /**
     * Fires seven independent requests in a row, and each is enqueued immediately. Their order of
     * completion is not fixed, so any handler must cope with events arriving in any order.
     */
    fun loadData() {
        RequestHelper.checkedRequest(requestTag, "requestTag", requestTag, UserMineEvent::class.java).apply {
            requestData.setRequestUrl(ApiUrls.myTabUrl)
            enqueue()
        }

        // Passes the query value and key ("myTab", "where") alongside the tag, then adds the same
        // pair to the request's query data.
        RequestBundleHelper.checkedRequest(requestTag, "requestTag", "myTab", "where", requestTag, PrivilegeProductTotalData::class.java)
            .apply {
                requestData.setRequestUrl(ApiUrls.membershipProductListTotalUrl)
                requestData.addQueryData("where", "myTab")
                enqueue()
            }

        JsonEventRequest(Any(), UserExtendEvent::class.java).apply {
            // Only this request and the banner request set setPostEventWhenFail(true); the others
            // do not.
            setPostEventWhenFail(true)
            requestData.setRequestUrl(ApiUrls.getUserExtendUrl)
            enqueue()
        }

        // A new tag per call keeps the sign-in request separate from the shared requestTag.
        val signInTag = Any()
        RequestHelper.checkedRequest(signInTag, "requestTag", signInTag, SignInInfoJsonEvent::class.java).apply {
            requestData.setRequestUrl(GuideApiUrls.signInInfoUrl)
            enqueue()
        }

        RequestHelper.checkedRequest(requestTag, "requestTag", requestTag, OnlineTimeNoticeJsonEvent::class.java)
            .apply {
                requestData.setRequestUrl(GuideApiUrls.timePointRewardInfoUrl)
                enqueue()
            }

        RequestBundleHelper.checkedRequest(requestTag, "requestTag", "mine_banner", "type", requestTag, BannerJsonEvent::class.java).apply {
            requestData.setRequestUrl(GuideApiUrls.adResourceListUrl)
            requestData.addQueryData("type", "mine_banner")
            setPostEventWhenFail(true)
            enqueue()
        }
        JsonEventRequest(Any(), RecruitIconInfoEvent::class.java).apply {
            requestData.setRequestUrl(ApiUrls.girlApplyGiftIconInfoUrl)
            enqueue()
        }
    }

    override fun onSelected() {
        super.onSelected()
        // When the flag is true, the guide is posted 200 ms later on imgSet's queue. It uses the
        // activity captured now, and it is skipped if there is no activity.
        if (MmkvFlags.getFlag("KEY_SYSTEM_ACCOUNT_GUIDE_STATUS", false)) {
            activity?.let { activity ->
                viewBinding.imgSet.postDelayed({
                    showSystemAccountGuide(activity)
                }, 200)
            }
        }

        // Uses the last stored extend event. If both conditions hold, both dialogs are opened in
        // the same call.
        userExtendEvent?.let { userExtendEvent ->
            if (userExtendEvent.userExtendEntity.hasInvite) {
                MineInviteFriendDialog.showGif(requireActivity(), userExtendEvent.userExtendEntity.guildMember)
            }
            // A non-empty income value opens the reward dialog with that value and the invite page
            // URL.
            if (userExtendEvent.userExtendEntity.inviteShowIncome.isNotEmpty()) {
                MineInviteRewardDialog.show(requireActivity(),
                    userExtendEvent.userExtendEntity.inviteIndexUrl,
                    userExtendEvent.userExtendEntity.inviteShowIncome)
            }
        }
    }

    override fun refreshData() {
        isAdded
        loadData()
    }

    override fun showFragmentError() {
        if (activity == null) {
            ToastHelper.getInstance()
                .showResId(R.string.main_root_fragment_error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Binds each PrivilegeProductData to an item_mine_vip card. The bind sets texts, visibility,
     * icons and click actions.
     */
    class VipBannerAdapter :
        BaseQuickAdapter<PrivilegeProductData, BaseViewHolder>(R.layout.item_mine_vip) {
        override fun convert(holder: BaseViewHolder, item: PrivilegeProductData) {
            val data = item
            val vBg = holder.getView<View>(R.id.imgBg)
            val tvTime = holder.getView<TextView>(R.id.tvTime)
            if (data.vipType == "gold"){
                // weeklyVipCountDown must be non-null for every item, because each !! here throws
                // a NullPointerException otherwise.
                if (data.weeklyVipCountDown!!.isExpired){
                    // Expired gold turns the main block and the gold block off and shows the
                    // pre-gold block; the else branch reverses this. Non-gold types skip these
                    // visibility changes entirely.
                    ViewUtils.hide(holder.getView(R.id.ll_mine_vip))
                    ViewUtils.show(holder.getView(R.id.include_mine_pre_gold_vip))
                    ViewUtils.invisible(holder.getView(R.id.include_mine_gold_vip))
                }else{
                    ViewUtils.show(holder.getView(R.id.ll_mine_vip))
                    ViewUtils.invisible(holder.getView(R.id.include_mine_pre_gold_vip))
                    ViewUtils.show(holder.getView(R.id.include_mine_gold_vip))
                }
                tvTime.setTextColor(AppResources.getColor(R.color.color_B06E0B))
            }
            holder.setText(R.id.tv_likes_me_value, data.likesTimes)//爱慕信息查看次数
            holder.setText(R.id.tv_private_chat_value, data.chatTimes)//爱慕消息沟通次数

            // Both feature labels use the same format string, filled with the number of
            // privileges. For example, three privileges fill the placeholder with 3.
            holder.setText(R.id.tv_mine_gold_vip_feature, String.format(context.getString(R.string.mine_pre_gold_vip_feature), data.privileges.size))//金牌vip
            holder.setText(R.id.mine_pre_gold_vip_feature, String.format(context.getString(R.string.mine_pre_gold_vip_feature), data.privileges.size))//预金牌vip
            tvTime.text = data.weeklyVipCountDown!!.expireTextCountDownTextByServers
            // When expired, the text becomes a fixed label and is then hidden on the next line.
            // Otherwise it shows endTime.
            tvTime.text = if (data.weeklyVipCountDown!!.isExpired) "已过期" else data.endTime
            ViewUtils.setVisible(tvTime, !data.weeklyVipCountDown!!.isExpired)
            vBg.clickAction(MineFragmentVipBannerAdapterConvertClosure(data))
            holder.getView<View>(R.id.cl_private_chat).clickAction(MineFragmentVipBannerAdapterConvertClosure2)
            holder.getView<View>(R.id.cl_who_likes_me).clickAction(MineFragmentVipBannerAdapterConvertClosure3)
            val ivPrivate = holder.getView<ImageView>(R.id.iv_private_chat)
            val ivLikes = holder.getView<ImageView>(R.id.iv_likes_me)
            // Style 1 switches to colorful icons and appends a "times" suffix to the counts, for
            // example 5 becoming "5 <suffix>". Any other value, including the default 0, keeps the
            // gold icons and the plain counts set earlier.
            if (MMKV.defaultMMKV().getInt("key_privilege_vip_dialog_style", 0) == 1) {
                ivPrivate.setImageResource(R.drawable.ic_mine_chat_colorful)
                ivLikes.setImageResource(R.drawable.ic_mine_likes_colorful)
                val str = context.getString(R.string.times_low_letter)
                holder.setText(R.id.tv_likes_me_value, "${data.likesTimes} $str")
                holder.setText(R.id.tv_private_chat_value, "${data.chatTimes} $str")
            } else {
                ivPrivate.setImageResource(R.drawable.mine_gold_vip_chat)
                ivLikes.setImageResource(R.drawable.ic_mine_who_like_me_vip)
            }
        }
    }

    class MinePrivilegeAdapter :
        BaseQuickAdapter<PrivilegeBean, BaseViewHolder>(R.layout.item_mine_privilege) {
        /**
         * Each row shows the title and a colored icon only when vipType equals
         * Prefs.HeyoKeys.heyoGold; every other type gets the gray icon.
         */
        override fun convert(holder: BaseViewHolder, item: PrivilegeBean) {
            val data = item
            val imgPrivilege = holder.getView<ImageView>(R.id.imgOne)
            holder.getView<TextView>(R.id.tvPrivilegeTitle).text = data.title
            if (data.vipType == Prefs.HeyoKeys.heyoGold) {
                imgPrivilege.setImageResource(R.drawable.privilege_get_ic)
            } else {
                imgPrivilege.setImageResource(R.drawable.privilege_get_gray_ic)
            }
        }
    }

    /**
     * Builds a full-screen oval highlight around imgSet. It does not dismiss automatically and
     * does not pass outside touches through, but it can be cancelled. On dismissal, it runs a
     * closure that holds this fragment.
     */
    private fun showSystemAccountGuide(activity: FragmentActivity) {
        GuideBuilder().apply {
            setTargetView(viewBinding.imgSet)
            setFullScreen()
            setRadius(18.dp)
            setPadding(4.dp)
            setOffset(4.dp)
            setOvalShape()
            setOutsideTouchable(false)
            setAutoDismiss(false)
            setHighlightVisible()
            isCancelable = true
            addComponent(AccountSettingGuide())
            setOnDismissListener(GuideDismissListener(MineFragmentTriggerSystemAccountGuideClosure1x1x1(this@MineFragment)))
        }.build().show(activity)
    }
}
