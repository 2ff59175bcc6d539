/*
 * Routes EventBus events to the "mine" screen fragment, updating its gold-membership banner,
 * profile header, discount product card and sign-in icon through mineFragment.viewBinding on the
 * main thread. Three countdown events share one flow: a non-positive countdown restores the banner
 * through showGoldNormalLayout, and any other value restyles the banner and calls
 * startWeekVipCountdown. UserExtendEvent and PrivilegeProductTotalData each cache their payload on
 * the fragment, so refreshPrivilegeUi can run again with the cached privilegeData. Two
 * subscriptions are sticky, so their last posted event is delivered as soon as the handler
 * registers.
 */
package com.obvovik.heyo.feature.mine

import android.graphics.Color
import android.view.View
import app.support.UserSession
import app.audio.addParam
import app.audio.of
import app.click.setItemData
import com.blankj.utilcode.util.MmkvFlags
import com.tencent.mmkv.MMKV
import com.obvovik.app.event.BeautyTipDismissEvent
import com.obvovik.app.event.myprivilege.DiscountConfigJsonEvent
import com.obvovik.app.event.myprivilege.PrivilegeProductTotalData
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.event.user.UserMineEvent
import com.obvovik.app.event.user.UserOpenVipRefreshEvent
import com.obvovik.app.events.user.signin.SignInInfoJsonEvent
import com.obvovik.app.feature.myprivilege.event.ShowDiscountWeekVipLayoutEvent
import com.obvovik.app.feature.myprivilege.event.ShowVipDiscountLayoutEvent
import com.obvovik.app.feature.myprivilege.event.ShowWeekVipFloatViewEvent
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.SessionStart
import app.util2.hide
import app.util2.invisible
import app.util2.setOnClick
import app.util2.setVisible
import app.util2.show

/**
 * Holds the fragment it updates and reads and writes the fragment's cached fields userExtendEvent
 * and privilegeData.
 */
class MineEventHandler(
    @JvmField val mineFragment: MineFragment
) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowDiscountWeekVipLayoutEvent) {

        val remainingTime = event.countdown
        // A countdown of 0 or -5 counts as finished, and only a value such as 3600 reaches the
        // restyling below.
        val isWeekDiscountFinished = remainingTime <= 0

        if (isWeekDiscountFinished) {
            mineFragment.showGoldNormalLayout()
            return
        }

        // The flag is written only on the active path, so an expired countdown leaves whatever
        // value was stored before.
        MMKV.defaultMMKV().putBoolean("key_need_check_week_vip", true)

        mineFragment.viewBinding.apply {
            ivGoldNormalIcon.setImageResource(R.drawable.ic_mine_gold_discount_week_icon)
            ivGoldNormalIcon.setItemData("ic_mine_gold_discount_week_icon")
            tvGoldNormalHint.setText(R.string.mine_discount_gold_level_up_tips)
            tvGoldNormalHint.setTextColor(Color.parseColor("#75333333"))
            cvGoldNormalBuy.hide()
            tvGetHeyoDiscountGold.show()
        }

        // The second argument is 1 here and in the VIP discount handler, but 0 in the week float
        // view handler.
        mineFragment.startWeekVipCountdown(remainingTime, 1)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowVipDiscountLayoutEvent) {
        val remainingTime = event.countdown
        val isVipDiscountFinished = remainingTime <= 0

        if (isVipDiscountFinished) {
            mineFragment.showGoldNormalLayout()
            return
        }

        // The tracking event with from_scenes set to off_popup is sent on every active delivery,
        // before the banner is restyled.
        of("all_buoy_show").run {
            addParam("from_scenes", "off_popup")
            track()
        }

        mineFragment.viewBinding.apply {
            ivGoldNormalIcon.setImageResource(R.drawable.ic_vip_discount)
            ivGoldNormalIcon.setItemData("ic_vip_discount")
            tvGoldNormalHint.setText(R.string.mine_discount_gold_level_up_tips)
            tvGoldNormalHint.setTextColor(Color.parseColor("#75333333"))
            // Unlike the week discount handler, which calls hide, this path calls invisible on the
            // buy button.
            cvGoldNormalBuy.invisible()
            tvGetHeyoDiscountGold.show()
        }

        mineFragment.startWeekVipCountdown(remainingTime, 1)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowWeekVipFloatViewEvent) {
        val remainingTime = event.countdown
        val isWeekVipFinished = remainingTime <= 0

        if (isWeekVipFinished) {
            mineFragment.showGoldNormalLayout()
            return
        }

        mineFragment.viewBinding.apply {
            ivGoldNormalIcon.setImageResource(R.drawable.ic_mine_gold_week_icon)
            ivGoldNormalIcon.setItemData("ic_mine_gold_week_icon")

            // 正常的黄金购买入口可见时
            if (cvGoldNormalBuy.visibility == View.VISIBLE) {
                ivWeekDiscount.show()
                mineFragment.startWeekVipCountdown(remainingTime, 0)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserMineEvent) {
        mineFragment.viewBinding.apply {
            val avatarParamBuilder = ImageLoadParam.Builder()
                .setUrl(UserSession.instance.user.avatar)
            avatarParamBuilder.setSize(136)
            avatarParamBuilder.circle = true
            AvatarBinder.applyRequest(imgAvatar, avatarParamBuilder.build())

            val user = UserSession.instance.user
            // For example, the name "Ann" and the age 24 display as "Ann,24".
            tvNickname.text = user.name + ',' + event.age

            ivSex.setImageDrawable(
                if ("MAN" == user.sex) mineFragment.activity?.getDrawable(R.drawable.ic_mine_man)
                else mineFragment.activity?.getDrawable(R.drawable.ic_mine_woman)
            )

            // An empty or whitespace-only score keeps the old text and writes false to the
            // experiment flag.
            if (!event.totalProfileScore.isBlank()) {
                tvProfileScore.text = event.totalProfileScore
                MmkvFlags.putFlag("KEY_IN_PROFILE_GUIDE_EXPERIMENT", true)

            } else {
                MmkvFlags.putFlag("KEY_IN_PROFILE_GUIDE_EXPERIMENT", false)
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserExtendEvent) {
        // A failed event returns before caching, so the previously stored userExtendEvent stays in
        // place.
        if (event.isFailed) {
            return
        }


        val isGuide = event.userExtendEntity.guideUser
        mineFragment.viewBinding.apply {
            ivLogo.setVisible(isGuide)
            tvVersion.setVisible(isGuide)
        }

        mineFragment.userExtendEvent = event
        // Until a PrivilegeProductTotalData event has been cached, this only stores the extend
        // event.
        val privilegeEvent = mineFragment.privilegeData ?: return
        mineFragment.refreshPrivilegeUi(privilegeEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserOpenVipRefreshEvent) {
        mineFragment.run {
            // Data is requested again, and the banner is reset at once without waiting for the
            // response.
            requestData()
            showGoldNormalLayout()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PrivilegeProductTotalData) {
        mineFragment.refreshPrivilegeUi(event)
        // The refresh runs before caching, so refreshPrivilegeUi still sees the previous
        // privilegeData on the fragment.
        mineFragment.privilegeData = event

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: BeautyTipDismissEvent) {
        mineFragment.viewBinding.beautyTips.hide()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: DiscountConfigJsonEvent) {
        // The card is hidden first on every delivery, so a failed event or a zero expiry leaves it
        // hidden.
        mineFragment.viewBinding.discountProductBinding.root.hide()

        if (event.isFailed || event.expiredTimestamp == 0L) {
            return
        }

        mineFragment.viewBinding.discountProductBinding.run {
            root.show()
            tvTitle.text = event.discountDesc
            // Remaining time is the expiry minus the current server time in the same units, for
            // example 1,000,000 - 940,000 = 60,000.
            countDownView.startCountDown(event.expiredTimestamp - SessionStart.getInstance().serverTime().time)
            root.setOnClick(MineFragmentRefreshDiscountConfigUIClosure(mineFragment))
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SignInInfoJsonEvent) {
        // A failed response leaves the sign-in icon's visibility unchanged.
        if (event.isFailed) return
        mineFragment.viewBinding.ivSignIn.setVisible(event.haveSignInFunction)
    }
}
