/*
 * Applies EventBus events to the screen owned by a MineFragment. Every handler runs on the main
 * thread and updates that fragment's view binding. An UpdateUserExtendEvent enqueues a request
 * whose UserExtendEvent result is handled further down. The handlers also write fragment fields
 * that other handlers read back: userMineEvent, userExtendEvent, privileges,
 * onlineTimeNoticeEvent, recruitIconInfoEvent, and invitePupVisible, which both the
 * UserExtendEvent and the CloseInviteDialogEvent handlers set. Two handlers are sticky, so the
 * last posted BeautyTipDismissEvent or DiscountConfigJsonEvent also reaches a handler that
 * registers after it was posted.
 */
package com.obvovik.app.feature.main.mine

import app.support.UserSession
import android.view.View
import androidx.appcompat.widget.StringAndMmkvHelper
import app.click.setClickAction
import com.obvovik.app.event.BeautyTipDismissEvent
import com.obvovik.app.event.main.CloseInviteDialogEvent
import com.obvovik.app.event.myprivilege.DiscountConfigJsonEvent
import com.obvovik.app.event.myprivilege.PrivilegeProductTotalData
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.event.user.UpdateUserExtendEvent
import com.obvovik.app.event.user.UserMineEvent
import com.obvovik.app.event.user.UserOpenVipRefreshEvent
import com.obvovik.app.events.activities.BannerJsonEvent
import com.obvovik.app.events.activities.OnlineTimeNoticeJsonEvent
import com.obvovik.app.events.user.signin.SignInInfoJsonEvent
import com.obvovik.app.feature.recruit.event.RecruitIconInfoEvent
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.config2.ApiUrls
import app.threadmonitor.TaskExecutor
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import org.greenrobot.eventbus.ThreadMode
import app.prefs.Prefs
import session.SessionStart
import app.audio.LinkSpanUtils
import app.dispatch.TextViewUtils
import org.greenrobot.eventbus.Subscribe
import app.util2.hide
import app.util2.loadImage
import app.util2.setOnClick
import app.util2.setVisible
import app.util2.show

class MineFragmentInitEventClosure(val mineFragment: MineFragment) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateUserExtendEvent) {
        // Each call builds a new tag object, so no two requests share a tag.
        val requestTag = Any()
        val request = JsonEventRequest(requestTag, UserExtendEvent::class.java)
        val requestData = request.requestData
        // With this set, a failed call still produces a UserExtendEvent, which is why the
        // UserExtendEvent handler checks isFailed before touching any view.
        request.setPostEventWhenFail(true)
        requestData.setRequestUrl(ApiUrls.getUserExtendUrl)
        request.enqueue()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserMineEvent) {
        // Kept on the fragment so its other code can read the latest profile after this handler
        // returns.
        mineFragment.userMineEvent = event
        val binding = mineFragment.viewBinding
        val avatarParamBuilder = ImageLoadParam.Builder()
            .setUrl(event.avatar)
        // The avatar is requested at size 136 and cropped to a circle.
        avatarParamBuilder.setSize(136)
        avatarParamBuilder.circle = true
        val avatarParam = avatarParamBuilder.build()
        AvatarBinder.applyRequest(binding.imgAvatar, avatarParam)
        binding.tvNickname.text = event.name + "," + event.age
        val user = UserSession.instance.user
        // This assignment replaces the one above, so the shown name comes from the session user
        // and the age from the event: a session name X with event age 24 shows "X,24".
        binding.tvNickname.text = user.name + "," + event.age
        // The event's avatar URL is written into the session user and saved, so later session
        // reads see it.
        UserSession.instance.also {
            it.user.avatar = event.avatar
            it.saveUserInfo()
        }
        // The verify badge appears only when the session user's sex is exactly "WOMAN". Any verify
        // value other than "success" shows the unverified icon together with the state text.
        if (UserSession.instance.user.sex == "WOMAN") {
            binding.imgVerify.show()
            if (event.verify == "success") {
                binding.imgVerify.setImageResource(R.drawable.verify_human_success)
                binding.tvVerifyState.hide()
            } else {
                binding.imgVerify.setImageResource(R.drawable.verify_human_unverified)
                binding.tvVerifyState.show()
            }
        } else {
            binding.imgVerify.hide()
            binding.tvVerifyState.hide()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PrivilegeProductTotalData) {
        val binding = mineFragment.viewBinding
        mineFragment.vipBannerAdapter.setList(arrayListOf(event.gold))
        // The `!!` throws if weeklyVipCountDown is null. vipType is empty when the countdown has
        // expired and is the heyoGold key otherwise.
        val vipType = if (event.gold.weeklyVipCountDown!!.isExpired) {
            ""
        } else {
            Prefs.HeyoKeys.heyoGold
        }
        event.gold.privileges.forEach { it.vipType = vipType }
        // whoLikesMe privileges are tagged the same way, but only the gold privileges are handed
        // to the adapter below.
        event.whoLikesMe.privileges.forEach { it.vipType = vipType }
        mineFragment.privilegeAdapter.setList(event.gold.privileges)
        // The adapter is reassigned to rvList on every event.
        binding.rvList.adapter = mineFragment.privilegeAdapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserExtendEvent) {
        if (!event.isFailed) {
            // A failed request carries no customSwitch, so only a success sets Prefs.loggedIn.
            Prefs.loggedIn = event.userExtendEntity.customSwitch == 1
            // A guide user loses the VIP section and the settings icon and gets the settings text
            // instead. The backpack icon's visibility is only set for other users.
            if (event.userExtendEntity.guideUser) {
                mineFragment.viewBinding.also {
                    it.clVipPrivilege.hide()
                    it.rvPrivilege.hide()
                    it.imgSet.hide()
                    it.tvSet.show()
                }
            } else {
                mineFragment.viewBinding.also {
                    it.clVipPrivilege.show()
                    it.rvPrivilege.show()
                    it.imgSet.show()
                    it.tvSet.hide()
                    it.imgBackpack.setVisible(event.userExtendEntity.showPackage)
                }
            }
            // The tip is hidden first and can only be re-shown inside the guildMember block, so a
            // null guildMember leaves it hidden.
            mineFragment.viewBinding.withdrawTips.hide()
            event.userExtendEntity.guildMember?.run {
                val currentWithDrawKey = "key_wallet_with_draw_tips_" + UserSession.instance.uid
                // The wallet icon shows only when guildMember is empty.
                mineFragment.viewBinding.imgWallet.setVisible(isEmpty())
                if (mineFragment.viewBinding.imgWallet.visibility != View.VISIBLE) {
                    // A hidden wallet clears invitePupVisible. The CloseInviteDialogEvent handler
                    // sets it back to true only while the wallet is visible.
                    mineFragment.invitePupVisible.set(false)
                }
                mineFragment.viewBinding.imgWallet.setClickAction(MineFragmentInitEventOnEventClosure1x1x1(mineFragment,
                    this,
                    currentWithDrawKey))
                // The tip needs three things: a visible wallet, the server's withdrawTips flag,
                // and no stored true under this user's key. For uid 42 that key is
                // "key_wallet_with_draw_tips_42".
                mineFragment.viewBinding.withdrawTips.setVisible(mineFragment.viewBinding.imgWallet.visibility == View.VISIBLE &&
                        event.userExtendEntity.withdrawTips &&
                        !StringAndMmkvHelper.readDefaultBoolean("defaultMMKV(...)", currentWithDrawKey, false))
            }
            // Stored only after a successful response. Failed events never replace the previous
            // one.
            mineFragment.userExtendEvent = event
            val icGuildLevel = event.userExtendEntity.guildLevelIcon
            // A null or blank icon URL hides the guild level view.
            if (!icGuildLevel.isNullOrBlank()) {
                mineFragment.viewBinding.ivGuildLevel.show()
                mineFragment.viewBinding.ivGuildLevel.loadImage(icGuildLevel)
                mineFragment.viewBinding.ivGuildLevel.setClickAction(MineFragmentInitEventOnEventClosure1x2(event,
                    mineFragment))
            } else {
                mineFragment.viewBinding.ivGuildLevel.hide()
            }
            mineFragment.viewBinding.ivRecruitInviteGift.setClickAction(MineFragmentInitEventOnEventClosure1x3(mineFragment))
            // An empty memo hides the banner frame. Otherwise the memo is rendered from HTML into
            // spans.
            if (event.userExtendEntity.memo.isNotEmpty()) {
                mineFragment.viewBinding.run {
                    flBanner.show()
                    tvDesc.text = LinkSpanUtils.htmlToSpanned(event.userExtendEntity.memo)
                    TextViewUtils.setConcatenatedText(event.userExtendEntity.title, " ", tvTitle)
                }
            } else {
                mineFragment.viewBinding.flBanner.hide()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserOpenVipRefreshEvent) {
        // A VIP change reloads all of the fragment's data.
        mineFragment.loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CloseInviteDialogEvent) {
        if (mineFragment.viewBinding.imgWallet.visibility == View.VISIBLE) {
            mineFragment.invitePupVisible.set(true)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: BeautyTipDismissEvent) {
        mineFragment.viewBinding.beautyTips.hide()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: DiscountConfigJsonEvent) {
        mineFragment.viewBinding.run {
            // Hidden up front, so a failed event or a zero expiry leaves the discount card hidden.
            discountProduct.root.hide()
            if (!event.isFailed && event.expiredTimestamp != 0L) {
                discountProduct.root.show()
                discountProduct.tvTitle.text = event.discountDesc
                discountProduct.countDownView.startCountDown(
                    event.expiredTimestamp - SessionStart.current().now().time)
                discountProduct.root.setOnClick(MineFragmentRefreshDiscountConfigUIClosure(mineFragment))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SignInInfoJsonEvent) {
        if (event.isFailed) {
            return
        }
        // On failure the sign-in icon keeps whatever visibility it had.
        mineFragment.viewBinding.ivSignIn.setVisible(event.haveSignInFunction)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BannerJsonEvent) {
        if (event.isFailed) {
            return
        }
        // Skip when the banner list is unchanged
        if (mineFragment.privileges == event.bannerList)
            return
        // When the list differs, visibility follows emptiness and the banner gets a mutable copy.
        mineFragment.viewBinding.banner.setVisible(event.bannerList.isNotEmpty())
        mineFragment.viewBinding.banner.setList(event.bannerList.toMutableList())
        // Stored last, so the next event with an equal list is skipped by the check above.
        mineFragment.privileges = event.bannerList
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnlineTimeNoticeJsonEvent) {
        // The text is updated even while the marquee is hidden.
        mineFragment.viewBinding.flMarquee.setVisible(event.show)
        mineFragment.viewBinding.tvMarquee.text =
            LinkSpanUtils.htmlToSpanned(event.noticeText)
        mineFragment.onlineTimeNoticeEvent = event
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RecruitIconInfoEvent) {
        mineFragment.viewBinding.ivRecruitInviteGift.setVisible(event.showGiftIcon)
        // Kept so the fragment can read the latest recruit icon state.
        mineFragment.recruitIconInfoEvent = event
    }
}
