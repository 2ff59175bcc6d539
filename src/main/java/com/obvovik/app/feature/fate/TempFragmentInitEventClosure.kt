/*
 * Connects event-bus events to the TempFragment card-swipe screen, and every handler runs on the
 * main thread. Card data flows in a loop: AddressEvent, SetUserFilterEvent, GooglePayEvent and
 * GirlCompleteScoreEvent each request a page of recommended cards, and the RecommendCardListEvent
 * reply fills cardList, the adapter, the swipe view and the swipe counter. All shared state lives
 * on the fragment: cardList, adapter, miviTixStateA (view position), miviTixStateB (page),
 * isSwipeEnabled, canSwipeCount, labelsEvent and userFilterEvent. A separate request loop fetches
 * the guild say-hi count, whose reply sets the adapter's label text.
 */
package com.obvovik.app.feature.fate

import android.animation.AnimatorSet
import android.animation.ObjectAnimator

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RequestHelper

import com.android.billingclient.api.AppLog
import com.obvovik.app.event.ChatTimeChangeEvent
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.event.location.AddressEvent
import com.obvovik.app.event.temp.BlockedEvent
import com.obvovik.app.event.temp.GuildSayHiLimitEvent
import com.obvovik.app.event.temp.RecommendCardListEvent
import com.obvovik.app.event.temp.RefreshCardEvent
import com.obvovik.app.event.temp.SetUserFilterEvent
import com.obvovik.app.event.temp.UnLockUserEvent
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.event.temp.UserFilterEvent
import com.obvovik.app.event.user.AccessMorePhotosEvent
import com.obvovik.app.event.user.UserMineEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.events.user.signin.SignInDialogCloseEvent
import com.obvovik.app.events.user.signin.SignInInfoJsonEvent
import com.obvovik.app.feature.serverpush.event.GirlCompleteScoreEvent
import com.obvovik.app.view.swipecardsview.TempAdapter
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.net.request.JsonEventRequest

import org.greenrobot.eventbus.ThreadMode

import app.avatar.drawee.AvatarBinder
import app.callback4.ChatTaskRunnable
import app.config2.ApiUrls
import org.greenrobot.eventbus.Subscribe
import app.prefs.Prefs
import app.util2.ViewUtils

/**
 * Holds no state of its own; every handler reads and writes the fragment passed in.
 */
class TempFragmentInitEventClosure (@JvmField val fragment: TempFragment): SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatTimeChangeEvent) {
        // The reply comes back as a GuildSayHiLimitEvent and is handled by
        // onEvent(GuildSayHiLimitEvent) further down.
        val request = JsonEventRequest(Any(), GuildSayHiLimitEvent::class.java)
        request.requestData.requestUrl = ApiUrls.guildSayHiCountUrl
        request.enqueue()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserMineEvent) {
        // Rebinds the header avatar whenever a UserMineEvent arrives.
        AvatarBinder.bindAvatar(fragment.binding.imgAvatar, event.user, 116, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RecommendCardListEvent) {
        // Card lists whose tag does not match fragment.lock are dropped, so they cannot change
        // this fragment's cards.
        if (event.isNotFromThisRequestTag(fragment.lock)) {
            return
        }
        // An empty page returns before the swipe-count code at the end, so the counter and swipe
        // flag keep their previous values.
        if (event.list.isEmpty()) {
            fragment.showEmptyState(false)
            return
        }
        // GooglePayEvent sets this flag before it re-requests cards. That reply then only clears
        // the flag and appends nothing, but the swipe count below is still refreshed from it.
        if (fragment.isSwipeEnabled) {
            fragment.isSwipeEnabled = false
        } else {
            if (event.list.isNotEmpty()) {
                // Each page is appended to the cards already loaded, so cardList grows by up to 20
                // per request.
                fragment.cardList.addAll(event.list)
            }

            if (fragment.cardList.isEmpty()) {
                fragment.showEmptyState(false)
            } else {
                // Cards stay visible only while the index miviTixStateA is below the last index
                // of cardList. For example, with 20 cards, indexes up to 18 keep the swipe view
                // shown, and index 19 shows the empty state.
                if (fragment.miviTixStateA < fragment.cardList.size - 1) {
                    ViewUtils.hide(fragment.binding.clSearch)
                    fragment.binding.waveView.stopAnimation()
                    ViewUtils.show(fragment.binding.miviTixView)
                } else {
                    //到底了，显示卡片放完了。
                    fragment.showEmptyState(false)
                }
            }

            // The first page creates the adapter. If the fragment has no activity at that moment,
            // adapter stays null and the view receives a null adapter.
            if (fragment.adapter == null) {
                fragment.adapter = fragment.activity?.let {
                    TempAdapter(fragment.cardList, it)
                }
                fragment.binding.miviTixView.adapter = fragment.adapter
            } else {
                // Later pages point the adapter at the same list and restore the view to
                // miviTixStateA, so the current card stays in place.
                fragment.adapter?.cards = fragment.cardList
                if (event.list.isNotEmpty()) {
                    fragment.binding.miviTixView.position = fragment.miviTixStateA
                }
            }
            // The scale-in animation runs only while miviTixStateB is 0.
            if (fragment.miviTixStateB == 0) {
                // Each axis grows from 0.2 to 1.1 and settles at 1.0, played together over 1200
                // ms.
                val scaleX = ObjectAnimator.ofFloat(
                    fragment.binding.miviTixView,
                    "scaleX", 0.2f, 1.1f, 1.0f
                )
                val scaleY = ObjectAnimator.ofFloat(
                    fragment.binding.miviTixView,
                    "scaleY", 0.2f, 1.1f, 1.0f
                )
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(scaleX, scaleY)
                animatorSet.setDuration(1200)
                animatorSet.start()
            }

            //请求公会发送消息限制次数
            val request = JsonEventRequest(Any(), GuildSayHiLimitEvent::class.java)
            request.requestData.requestUrl = ApiUrls.guildSayHiCountUrl
            request.enqueue()
        }

        // A non-blank deviceId turns swiping off and skips the counter entirely, so gpbSwipeCount
        // keeps its earlier visibility.
        if (!Prefs.deviceId.isNullOrBlank()) {
            fragment.binding.miviTixView.swipeEnabled = false
            return
        }

        val maxSlipTimes = event.maxSlipTimes
        val slipTimes = event.slipTimes
        AppLog.d("TempFragment", "maxValue:$maxSlipTimes, usedValue:$slipTimes")
        // A limit of -1 enables swiping with no count and hides the counter. Otherwise the
        // remaining count is max minus used, floored at 0; for example, max 10 with 12 used gives
        // 0.
        if (maxSlipTimes == -1) {
            fragment.binding.miviTixView.swipeEnabled = true
            fragment.canSwipeCount = -1
        } else {
            fragment.binding.gpbSwipeCount.max = maxSlipTimes
            fragment.updateSwipeCount(Math.max(maxSlipTimes - slipTimes, 0))
        }
        ViewUtils.setVisible(fragment.binding.gpbSwipeCount, maxSlipTimes != -1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(addressEvent: AddressEvent) {
        if (addressEvent.isNotFromThisRequestTag(fragment.lock)) {
            return
        }

        // Every card request in this class calls showEmptyState(true) first, while replies with no
        // cards call it with false.
        fragment.showEmptyState(true)
        // Requests the page that starts at miviTixStateB times 20, and its reply is handled by
        // onEvent(RecommendCardListEvent).
        val request = RequestHelper.checkedRequest(fragment.lock, "request", fragment.lock,
            RecommendCardListEvent::class.java)
        val requestData = request.requestData
        // Failure posting is enabled for the card request here and in the other card-request
        // handlers.
        request.setPostEventWhenFail(true)
        requestData.requestUrl = ApiUrls.recommendCardListUrl
        // Paging uses 20 cards per page, so start is miviTixStateB times 20. For example, page
        // 2 starts at 40.
        requestData.addQueryData("start", fragment.miviTixStateB * 20)
        requestData.addQueryData("number", 20)
        request.enqueue()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BlockedEvent) {
        // The runnable is posted on the swipe view with a 300 ms delay.
        fragment.binding.miviTixView.postDelayed(ChatTaskRunnable(fragment, 7), 300)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: RefreshCardEvent) {
        // Looks up the card by uid. If a card matches, its accost flag is cleared and the view
        // moves to it; if none matches, only the repost happens.
        val position = fragment.cardList.indexOfFirst { it.user.uid == event.uid }
        if (position != -1) {
            fragment.cardList[position].accost = false
            fragment.binding.miviTixView.position = position
        }
        AppEventBus.getInstance().post(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: AccessMorePhotosEvent) {
        // Sets the view back to the stored position before the event is posted again.
        fragment.binding.miviTixView.position = fragment.miviTixStateA
        AppEventBus.getInstance().post(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: UnLockUserEvent) {
        fragment.binding.miviTixView.position = fragment.miviTixStateA
        // Only the sticky copy is posted again, so the repost that comes back here stops.
        if (AppEventBus.getInstance().removeStickyEvent(event)) {
            AppEventBus.getInstance().post(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserFilterEvent) {
        // Stored for later use by the fragment; this handler makes no request.
        fragment.userFilterEvent = event
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SetUserFilterEvent) {
        // A new filter starts over from page 0 with an empty list, so start is 0 and the scale-in
        // animation plays again when the reply arrives.
        fragment.miviTixStateB = 0
        fragment.cardList.clear()
        fragment.showEmptyState(true)
        val request = RequestHelper.checkedRequest(fragment.lock, "request", fragment.lock,
            RecommendCardListEvent::class.java)
        val requestData = request.requestData
        request.setPostEventWhenFail(true)
        requestData.requestUrl = ApiUrls.recommendCardListUrl
        requestData.addQueryData("start", fragment.miviTixStateB * 20)
        requestData.addQueryData("number", 20)
        request.enqueue()

        // The saved filter preferences are fetched again, and the reply replaces userFilterEvent
        // through the handler above.
        val filterRequest = JsonEventRequest(Object(), UserFilterEvent::class.java)
        val filterRequestData = filterRequest.requestData
        filterRequest.setPostEventWhenFail(true)
        filterRequestData.requestUrl = ApiUrls.queryUserFilterPreferenceUrl
        filterRequest.enqueue()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LabelsEvent) {
        if (event.isNotFromThisRequestTag(fragment.lock)) {
            return
        }
        // labelsEvent stays null until a matching LabelsEvent arrives, and
        // onEvent(UserExtendEvent) checks that before asking for filter preferences.
        fragment.labelsEvent = event
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserExtendEvent) {
        // loggedIn is true only when customSwitch is exactly 1; a failed request leaves it.
        if (!event.isFailed) Prefs.loggedIn = event.userExtendEntity.customSwitch == 1
        // The video-match switch is visible only when the reply reports the function.
        ViewUtils.setVisible(fragment.binding.switchVideoMatch, event.haveVideoMatchFunction)

        if (!Prefs.deviceId.isNullOrBlank()) {
            fragment.binding.miviTixView.swipeEnabled = false
        } else {
            // Swiping is turned on only if swipes remain. With canSwipeCount at -1 (no limit) or
            // 0, the current setting is left as is.
            if (fragment.canSwipeCount > 0) {
                fragment.binding.miviTixView.swipeEnabled = true
            }
        }

        //显示过滤图标，请求过滤数据
        val requiredFilterFunction = event.userExtendEntity.filterFunctionSwitch
        // The labels request and the filter icon both depend on filterFunctionSwitch. When it is
        // off, neither request is sent and the icon is hidden.
        if (requiredFilterFunction) {
            val request = RequestHelper.checkedRequest(fragment.lock, "requestTag", fragment.lock,
                LabelsEvent::class.java)
            request.requestData.requestUrl = ApiUrls.allPersonalityLabelUrl
            request.enqueue()

            //检查是否请求过筛选项数据
            if (fragment.labelsEvent == null) {
                val filterRequest = JsonEventRequest(Any(), UserFilterEvent::class.java)
                val requestData = filterRequest.requestData
                filterRequest.setPostEventWhenFail(true)
                requestData.requestUrl = ApiUrls.queryUserFilterPreferenceUrl
                filterRequest.enqueue()
            }
        }
        ViewUtils.setVisible(fragment.binding.ivFilter, requiredFilterFunction)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SignInInfoJsonEvent) {
        // A failed sign-in reply changes nothing, not even the sign-in icon.
        if (event.isFailed) {
            return
        }

        ViewUtils.setVisible(fragment.binding.ivSignIn, event.haveSignInFunction)
        if (!event.needShowDialog) {
            return
        }

        val activity = fragment.activity
        if (activity != null) {
            // launchWhenResumed holds the popup until the activity is resumed. It is tied to the
            // activity's lifecycle scope, so it does not run after that scope ends.
            activity.lifecycleScope.launchWhenResumed { showSignInInfoPopup(event, fragment) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SignInDialogCloseEvent) {
        val activity = fragment.activity
        if (activity != null) {
            // Shows the success popup after the sign-in dialog closes, again waiting for the
            // activity to be resumed.
            activity.lifecycleScope.launchWhenResumed { openSignInSuccessPopup(fragment) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayEvent) {
        // Runs only when finishFlag is set and cards are already loaded. Setting isSwipeEnabled
        // makes the next card reply refresh only the swipe count, without appending cards.
        if (event.finishFlag && fragment.cardList.isNotEmpty()) {
            fragment.isSwipeEnabled = true
            val request = RequestHelper.checkedRequest(fragment.lock, "request", fragment.lock,
                RecommendCardListEvent::class.java)
            val requestData = request.requestData
            request.setPostEventWhenFail(true)
            requestData.requestUrl = ApiUrls.recommendCardListUrl
            requestData.addQueryData("start", fragment.miviTixStateB * 20)
            requestData.addQueryData("number", 20)
            request.enqueue()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GuildSayHiLimitEvent) {
        // Events that are not for a guild are ignored.
        if (!event.guild) return
        val count = event.remainingCount
        // A numeric count becomes a label such as "3 left", and a non-numeric value is shown as
        // received.
        count.toIntOrNull()?.let { countValue ->
            fragment.adapter?.sayHiLimitText = "$countValue left"
        } ?: run {
            // 非数字时直接使用原文本
            fragment.adapter?.sayHiLimitText = count
        }

        // Sets the view back to miviTixStateA after the label text changes.
        fragment.binding.miviTixView.position = fragment.miviTixStateA
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GirlCompleteScoreEvent) {
        // Same page request as in onEvent(AddressEvent), sent for the current miviTixStateB
        // without clearing cardList.
        fragment.showEmptyState(true)
        val request = RequestHelper.checkedRequest(fragment.lock, "request", fragment.lock,
            RecommendCardListEvent::class.java)
        val requestData = request.requestData
        request.setPostEventWhenFail(true)
        requestData.requestUrl = ApiUrls.recommendCardListUrl
        requestData.addQueryData("start", fragment.miviTixStateB * 20)
        requestData.addQueryData("number", 20)
        request.enqueue()
    }

}
