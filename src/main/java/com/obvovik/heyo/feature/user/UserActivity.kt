/*
 * Shows one user's profile as a single slide card in a full-screen window that can be dragged
 * down. On create, the activity moves its content into a BottomSlideFrameLayout and sets up a
 * SlideCardAdapter that starts with an empty event list. It then binds a UserHomePageEventHandler
 * to the event bus and enqueues a home-page request whose response type is UserHomePageEvent. The
 * adapter's card callbacks post like or skip changes, open the gift wall, show a VIP dialog, or
 * track a say-hi that can close the page.
 */
package com.obvovik.heyo.feature.user

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.AppLog
import onboarding.OnboardingChatState
import com.srain.cube.request.RequestData
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.constants.from.PageFrom
import com.obvovik.app.event.temp.UserRelationModifyEvent
import com.obvovik.app.event.user.BaseUserInfoEvent
import com.obvovik.app.event.user.UserHomePageEvent
import com.obvovik.app.events.videomatch.SayHiClickForHistoryEvent
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import com.obvovik.app.feature.user.BottomSlideFrameLayout
import com.obvovik.app.router.Router
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.model.User
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R.id as ViewIds
import com.obvovik.heyo.feature.main.SlideCardFragment
import com.obvovik.heyo.feature.main.slide.SlideCardLayoutManager
import com.obvovik.heyo.feature.main.slide.adapter.CardStyle
import com.obvovik.heyo.feature.main.slide.adapter.SlideCardAdapter
import app.config2.ApiUrls
import app.prefs.Prefs
import app.ui.binding.ActivityUserBinding
import app.util2.ViewUtils
import app.audio.AnalyticsTracker
import app.user.UserHomePageEventHandler
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserActivity : AppCompatToolbarActivity(), SlideCardAdapter.CardActionListener {

    companion object {

        const val INITIAL_POSITION = 0
    }

    var slideCardAdapter: SlideCardAdapter? = null

    /**
     * Tag passed to both requests this activity builds, so they share one identity.
     */
    val requestTag = Any()

    val viewBinding : ActivityUserBinding by lazy { ActivityUserBinding.inflate(layoutInflater) }

    /**
     * Falls back to User.NOBODY when the "key_user" extra is missing or not a User, so the uid
     * sent at 104 comes from that fallback.
     */
    private val mUser by lazy { intent.getSerializableExtra("key_user") as? User
        ?: User.NOBODY  }

    /**
     * Empty when there is no "from" extra, which makes the checks at 84 and 106 false.
     */
    private val mFrom by lazy { intent.getStringExtra("from") ?: "" }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setTranslucent()
        setDarkStatusBar()
        with(viewBinding) {
            setContentView(rootLayout)
            // The activity is translucent, so the window is stretched to fill the screen here.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val bottomSlideFrameLayout = BottomSlideFrameLayout(this@UserActivity, rootLayout)
            // Move the window's content view into the bottom slide layout
            bottomSlideFrameLayout.activityRef?.get()?.apply {
                // The decor view's first child is detached before it is added to the slide layout,
                // because Android rejects adding a view that still has a parent. Only then is the
                // slide layout put into the decor view.
                val decorView = window.decorView as? ViewGroup
                val rootView = decorView?.getChildAt(0)
                decorView?.removeView(rootView)
                bottomSlideFrameLayout.addView(rootView)
                decorView?.addView(bottomSlideFrameLayout)

                // The whole content view is what gets dragged, while touches start only on the
                // layout_handler view.
                bottomSlideFrameLayout.dragTargetRef = WeakReference(rootView)
                bottomSlideFrameLayout.touchAreaRef = WeakReference(rootView?.findViewById<View>(ViewIds.layout_handler))

                val displayMetrics = DisplayMetrics()
                windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                // Drag range is the full screen height, and closing happens past 30% of it: a 2400
                // px screen gives a 720 px threshold.
                bottomSlideFrameLayout.dragRange = displayMetrics.heightPixels
                bottomSlideFrameLayout.slideThreshold =
                    bottomSlideFrameLayout.dragRange * 0.3f
            }

            // Coming from "im_ppv_guide" turns the PPV entry guide flag off in MMKV, hides the
            // guide view and makes a touch on it close the activity.
            if(mFrom=="im_ppv_guide"){
                MMKV.defaultMMKV().putBoolean("KEY_PPV_ENTRY_GUIDE_ENABLE", false)
                ViewUtils.gone(viewBinding.llPpvGuide)
                viewBinding.llPpvGuide.setOnTouchListener { _, _ ->
                    finish()
                    true
                }
            }

            // The activity is both the adapter's context and its CardActionListener, so card
            // actions arrive in the overrides below.
            slideCardAdapter = SlideCardAdapter(this@UserActivity, this@UserActivity).apply {
                from = mFrom
                style = CardStyle.UserProfile
                events = ArrayList()
            }
            recyclerView.adapter = slideCardAdapter
            val slideCardLayoutManager = SlideCardLayoutManager()
            recyclerView.layoutManager = slideCardLayoutManager
        }
        AppEventBus.bindContainerAndHandler(this, UserHomePageEventHandler(this))

        val uid = mUser.uid
        val groupId = intent.getStringExtra("group_id")
        // Case-insensitive, so a source such as "im_ppv_guide" or "chat_list" sends the onboarding
        // chat uid; any other source sends null.
        val chatUserId =  if (mFrom.contains("chat", true) || mFrom.contains("im", true)) OnboardingChatState.chatUid else null
        val request = JsonEventRequest(requestTag, UserHomePageEvent::class.java)
        val requestData: RequestData = request.requestData
        requestData.setRequestUrl(ApiUrls.homePageUrl)
        requestData.addQueryData("uid", uid)
        requestData.addQueryData("groupId", groupId)
        requestData.addQueryData("chatUserId", chatUserId)
        requestData.addQueryData("from", mFrom)
        request.enqueue()

        val enterEvent = AnalyticsTracker.of("enter_profile_page")
        AnalyticsTracker.addParam(enterEvent, "from", mFrom)
        enterEvent.track()
        AppLog.logInfo("user-home", "initData user: $mUser")
    }

    /**
     * The VIP dialog is shown with "swipe_card" as its source.
     */
    override fun onDisabledClick() {
        AmoPrivilegeOpenVipDialog.show(Prefs.HeyoKeys.heyoGold,"swipe_card",null)
    }

    override fun onLikeChanged(item: BaseUserInfoEvent, isLike: Boolean) {
        val uid = item.user.uid
        // A true isLike sends "like"; false sends "skip", together with SlideCardFragment's start
        // timestamp.
        val relation = if (isLike) "like" else "skip"
        val changeTabTimeStamp = SlideCardFragment.startTimeStamp
        val request = JsonEventRequest(requestTag, UserRelationModifyEvent::class.java)
        val requestData: RequestData = request.requestData
        // The event is still posted when the request fails, so whoever handles it also learns of
        // failures.
        request.setPostEventWhenFail(true)
        requestData.setRequestUrl(ApiUrls.userRelationModifyUrl)
        requestData.addPostData("uid", uid)
        requestData.addPostData("relation", relation)
        requestData.addPostData("changeTabTimeStamp", changeTabTimeStamp)
        request.enqueue()
    }

    override fun onCardClick(item: BaseUserInfoEvent) {
        // Passes the card user's uid, the onboarding chat uid and the "group_id" extra, which may
        // be null.
        Router.getInstance().openGiftWall(this, item.user.uid, OnboardingChatState.chatUid, intent.getStringExtra("group_id"))
    }

    override fun onSayHiDone(item: BaseUserInfoEvent) {
        val sayHiEvent = AnalyticsTracker.of("say_hi_click")
        sayHiEvent.putString("from","profile")
        sayHiEvent.putString("toUid", item.user.uid)
        sayHiEvent.track()
        // The say-hi click is always tracked, but the history event is posted and the page closed
        // only when the source is video-match history.
        if(mFrom!= PageFrom.VIDEO_MATCH_HISTORY.value) return
        val toUid = item.user.uid
        SayHiClickForHistoryEvent(toUid).post()
        finish()
    }

}
