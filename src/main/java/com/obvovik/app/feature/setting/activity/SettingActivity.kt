/*
 * Shows the settings screen: it inflates the binding, wires the entries for terms, privacy, beauty
 * settings, feedback, account management and invite code, and allows a long press on the logo only
 * for logged-in users. Each resume sends a request for the user's extended info, whose result
 * reaches the handler bound in create. The feedback entry reads `userExtendEvent` only when
 * clicked, so it works only after that data has been stored. The companion method draws a guide
 * over the account management entry and clicks that entry when the guide is dismissed.
 */
package com.obvovik.app.feature.setting.activity

import android.os.Bundle
import account.AccountState
import app.audio.AnalyticsTracker
import app.click.setClickAction
import app.config2.ApiUrls
import app.deeplink.DeepLinkRouter
import app.dispatch.TextViewUtils
import app.engine.AppResources
import app.engine.ToastHelper
import app.guide.account.AccountManageGuide
import app.navigation.AppNavigator
import listeners.UserExtendEventHandler
import listeners.DevelopOpenListener
import app.ui.binding.SettingBinding
import app.util2.hide
import app.util2.setVisible as visible
import app.widget.guide.GuideDismissHandler
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.BeautyTipDismissEvent
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.router.Router
import com.obvovik.app.util.extension.dp
import com.obvovik.app.widget.guideview.GuideBuilder
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R

/**
 * 设置界面.
 *
 */
class SettingActivity : AppCompatToolbarActivity() {

    /**
     * The binding is built on first access, which happens at `setContentView` in create. Later
     * reads, including from the companion guide, reuse the same instance.
     */
    private val bindingLazy = lazy { SettingBinding.inflate(layoutInflater) }
    val binding: SettingBinding by bindingLazy

    /**
     * Stays null until user extended info arrives. The feedback click treats null the same as an
     * empty URL.
     */
    var userExtendEvent: UserExtendEvent? = null  //用户扩展信息, 含意见反馈 url
    var inviteCode: String? = null

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setLightStatusBar()
        setContentView(binding.root)
        initToolbar()
        title = getString(R.string.setting_title)

        // The key defaults to true, so the beauty tip shows until the beauty entry has been tapped
        // once.
        val showTip = MMKV.defaultMMKV().decodeBool("show_beauty_tip", true)
        binding.beautyTips.visible(showTip)
        binding.flBeauty.visible(true)
        // The handler is bound in create, which runs before the first resume sends the request, so
        // a handler is already in place for the response event.
        AppEventBus.bindContainerAndHandler(this, UserExtendEventHandler(this))

        TextViewUtils.setConcatenatedText(AppResources.getStringRes(R.string.version), " 2.36.0.2036", binding.tvVersion)
        binding.tvUserTerms.setClickAction {
            DeepLinkRouter.instance.route(this, "https://static.example/protocol/app-service.html?needLogin=false")
        }
        binding.tvPrivacyPolice.setClickAction {
            DeepLinkRouter.instance.route(this, "https://static.example/protocol/app-privacy.html?needLogin=false")
        }
        // The tip is hidden in three places: here on screen, for other listeners through the
        // sticky event, and across launches through the MMKV flag read above.
        binding.tvBeauty.setClickAction {
            val wrapper = AnalyticsTracker.newEvent("click_beauty_setting")
            AnalyticsTracker.addParam(wrapper, "form", "setting")
            wrapper.track()
            Router.instance.toBeautySetting(this)
            binding.beautyTips.hide()
            BeautyTipDismissEvent().postSticky()
            MMKV.defaultMMKV().putBoolean("show_beauty_tip", false)
        }
        binding.tvFeedBack.setClickAction {
            val feedBackUrl = userExtendEvent?.feedBackUrl
            // Covers both cases: no response has arrived yet, or the response carried an empty
            // URL.
            if (feedBackUrl.isNullOrEmpty()) {
                // 意见反馈的 url 为空时提示用户重试
                ToastHelper.getInstance().showIfReady("feed back url is null, please try again.")
            } else {
                Router.instance.openWeb(this, feedBackUrl)
            }
        }
        binding.tvAccountManagement.setClickAction {
            Router.instance.toAccountManage(this)
        }
        binding.tvInviteCode.setClickAction {
            Router.instance.toInviteCodeEdit(this, inviteCode)
        }

        // Logged-out users cannot long-press the logo. Its long-click is turned off instead of
        // getting a listener.
        if (AccountState.isLoggedIn()) {
            binding.imgLogo.setOnLongClickListener(DevelopOpenListener(this))
        } else {
            binding.imgLogo.isLongClickable = false
        }
    }

    override fun onResumeSafelyAfterAppFinishInit(isFirstResume: Boolean) {
        super.onResumeSafelyAfterAppFinishInit(isFirstResume)
        // The body is an empty object. Since the request is re-sent on every resume, the feedback
        // URL is refreshed each time the user comes back to this screen.
        val request = JsonEventRequest(Any(), UserExtendEvent::class.java)
        request.requestData.requestUrl = ApiUrls.getUserExtendUrl
        // Failures also produce an event, so the bound handler hears about both outcomes.
        request.setPostEventWhenFail(true)
        request.enqueue()
    }

    companion object {

        const val DEFAULT_STATE = 0

        /**
         * 在账号管理入口上显示引导, 点击高亮区域时触发该入口的点击.
         */
        @JvmStatic
        fun triggerSystemAccountGuide(activity: SettingActivity) {
            // Highlights the account entry with 18dp corners and 8dp padding and offsets. Outside
            // taps are not clickable, and it is not limited to one showing, so every call can show
            // it again.
            val builder = GuideBuilder()
            builder.setTargetView(activity.binding.tvAccountManagement)
            builder.useDefaultStyle()
            builder.setRadius(18.dp)
            builder.setPadding(8.dp)
            builder.setOffsetX(8.dp)
            builder.setOffsetY(8.dp)
            builder.setExtraOffset(8.dp)
            builder.config()
            builder.setOutsideClickable(false)
            builder.setShowOnce(false)
            builder.setDefaultBackground()
            builder.resetAll()
            builder.setCustomView(AccountManageGuide())
            // Dismissing the guide clicks the entry, so the user ends up in account management as
            // if they had tapped it.
            builder.setDismissListener(GuideDismissHandler {
                activity.binding.tvAccountManagement.performClick()
            })
            builder.build().show(activity)
        }
    }
}
