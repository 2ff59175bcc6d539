/*
 * Shows a stack of recommended user cards that the user swipes to like or skip, loaded from the
 * server twenty at a time, with replies arriving through an event bus. SlideCardController keeps
 * two queues: cardList holds the cards on screen, and pendingCards buffers the rest of each
 * fetched page. Each swipe reports the relation, moves one card from pending to visible and asks
 * for the next page once fewer than three cards are pending. EventBusObserverHandler receives
 * replies on the main thread, ignores those with another request tag, then fills the queues and
 * applies the swipe quota, filter and sign-in state. LocationController asks for location
 * permission and keeps a location subscription only while the fragment is resumed; the first page
 * loads only after a location permission is held.
 */
package com.obvovik.heyo.feature.main

import app.audio.AnalyticsTracker
import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import logging.LogUtil
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.config2.ApiUrls
import app.fragment.base.BaseFragment
import app.ui.binding.SlideCardFragmentBinding
import app.click.isDestroyedOrFinishing
import app.click.setClickAction
import com.android.billingclient.api.AppLog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.event.temp.BlockedEvent
import com.obvovik.app.event.temp.RecommendCardListEvent
import com.obvovik.app.event.temp.SetUserFilterEvent
import com.obvovik.app.event.temp.UnLockUserEvent
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.event.temp.UserFilterEvent
import com.obvovik.app.event.temp.UserRelationModifyEvent
import com.obvovik.app.event.user.AccessMorePhotosEvent
import com.obvovik.app.event.user.BaseUserInfoEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.events.user.signin.SignInDialogCloseEvent
import com.obvovik.app.events.user.signin.SignInInfoJsonEvent
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import com.obvovik.app.util.extension.dp
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import com.obvovik.heyo.feature.main.slide.SlideCardLayoutManager
import com.obvovik.heyo.feature.main.slide.adapter.SlideCardAdapter
import com.obvovik.push.OnRequestPermissionListener
import com.obvovik.push.XYPermissionManager
import app.beauty.manager.ViewClickDispatcher
import org.greenrobot.eventbus.Subscribe
import app.adapter.FunctionAdapter
import app.loading.LoadingEndListener
import app.support.UserSession
import permission.NotificationPermissionChecker
import org.greenrobot.eventbus.ThreadMode
import app.prefs.Prefs
import app.engine.AppResources
import guide.api.GuideApiUrls
import app.swipe.SwipeTouchHelper as ItemTouchHelper
import app.swipe.SwipeTouchCallback
import app.util2.setVisible as setLayoutVisible
import app.util2.setVisible
import java.util.concurrent.LinkedBlockingQueue
import kotlin.math.abs
import kotlin.math.max

class SlideCardFragment : BaseFragment() {

    companion object {
        /**
         * Only set at initialization in the shown code, when the companion is first loaded, so
         * every relation request sends the same process-wide value as changeTabTimeStamp.
         */
        var startTimeStamp = System.currentTimeMillis()
    }

    /**
     * Card, label and relation requests carry this tag so the handlers can drop replies that
     * belong to other requests through isNotFromThisRequestTag.
     */
    internal val requestTag: String = SlideCardFragment::class.java.simpleName
    /**
     * currentPage is the page last requested and lastPage is the page whose reply last arrived.
     * They differ while a card request is in flight, and loadCards returns early until the reply
     * makes them equal again.
     */
    var currentPage = 0
    var lastPage = 0
    var labelsEvent: LabelsEvent? = null
    var itemTouchHelper: ItemTouchHelper? = null
    var cardAdapter: SlideCardAdapter? = null
    var userFilterEvent: UserFilterEvent? = null
    /**
     * Set before a re-fetch that is only meant to refresh the swipe quota; the next card reply
     * then leaves both queues untouched and clears the flag.
     */
    var skipNextLoad = false
    /**
     * -1 means no swipe limit applies; any other value is the number of swipes left, lowered by
     * one per swipe.
     */
    var remainingSwipeCount = -1

    val mCardController by lazy { SlideCardController() }
    internal val mViewController by lazy { SlideCardViewController() }
    val mLocationController by lazy { LocationController() }

    internal val mViewBinding by lazy {
        SlideCardFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return mViewBinding.root
    }

    override fun onResume() {
        super.onResume()
        mViewController.updateLocationHint()
        // onPause removes the callback and nulls it, so this call registers a fresh subscription
        // each time the fragment resumes.
        mLocationController.requestLocationUpdates()
    }

    override fun onPause() {
        super.onPause()
        mLocationController.locationCallback?.let { mLocationController.fusedClient?.removeLocationUpdates(it) }
        mLocationController.locationCallback = null
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        // Reports once per view creation whether notifications are enabled, as "open" or "close".
        val show = NotificationPermissionChecker(AppResources.getAppContext()).isEnabled()
        AnalyticsTracker.createEvent("user_device_setting_detection")
            .apply {
                AnalyticsTracker.putParam(this, "notificationPermissionState", if (show) "open" else "close")
            }.track()
        with(mViewBinding) {
            gpbSwipeCount.setBgColor(AppResources.getColor(R.color.color_E9E9E9))
            gpbSwipeCount.setProgressColor(intArrayOf(
                AppResources.getColor(R.color.color_6B35FE),
                AppResources.getColor(R.color.color_D635FE)
            ))
            ivFilter.setClickAction(FilterButtonClick(this@SlideCardFragment))
            // The adapter, layout manager and swipe helper are wired only when an activity is
            // attached. mCardController acts as both the swipe listener and the card action
            // listener, so swipes and in-card buttons end in the same swipeCard path.
            activity?.apply {
                cardAdapter = SlideCardAdapter(this, mCardController)
                recyclerView.adapter = cardAdapter
                recyclerView.layoutManager = SlideCardLayoutManager()
                val itemCallback = SwipeTouchCallback(mCardController)
                itemTouchHelper = ItemTouchHelper(itemCallback).apply {
                    attachToRecyclerView(this@with.recyclerView)
                }
            }

            defaultLayout.tvEnableLocation.setOnClickListener(ViewClickDispatcher(this@SlideCardFragment, 6))
            emptyLayout.btnRefresh.setOnClickListener { mCardController.loadCards(true) }

            ivSignIn.setClickAction(SlideCardFragmentInitViewPInitClickListenerClosure3(this@SlideCardFragment))
        }
        // The reply drives onEvent(UserExtendEvent), which decides whether the filter button and
        // label requests are needed. The tag is a fresh object, so no tag check applies to it.
        JsonEventRequest(Any(), UserExtendEvent::class.java).apply {
            setPostEventWhenFail(true)
            requestData.setRequestUrl(ApiUrls.getUserExtendUrl)
            enqueue()
        }
        AppEventBus.bindContainerAndHandler(this, EventBusObserverHandler())

        // Either fine or coarse location counts. Without either, the first page is not loaded
        // here; it is loaded only after the permission grant callback runs.
        val hasLocationPermission =
            ContextCompat.checkSelfPermission(AppResources.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(AppResources.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (hasLocationPermission) {
            mCardController.loadCards(true)
        } else {
            mLocationController.requestLocationPermission()
        }
        // The reply is handled in onEvent(SignInInfoJsonEvent), which shows the sign-in button and
        // may open the sign-in popup.
        val request = JsonEventRequest(Any(), SignInInfoJsonEvent::class.java)
        request.requestData.setRequestUrl(GuideApiUrls.signInInfoUrl)
        request.enqueue()
    }

    /**
     * Negative values are ignored, so the unlimited marker -1 never reaches the progress bar. The
     * bar shows swipes used rather than swipes left: with max 50 and left 20, progress is abs(20 -
     * 50) = 30. At zero, swiping and card animation are both turned off until a later call passes
     * a positive count.
     */
    fun updateSwipeCount(left: Int) {
        if (left < 0) return
        LogUtil.logD("canSwipeCount:", left, "SlideCardFragment")
        remainingSwipeCount = left
        mViewBinding.gpbSwipeCount.progress = abs(left - mViewBinding.gpbSwipeCount.max)
        if (left == 0) {
            itemTouchHelper?.swipeEnabled = false
            cardAdapter?.animEnabled = false
        } else {
            itemTouchHelper?.swipeEnabled = true
            cardAdapter?.animEnabled = true
        }
    }

    inner class SlideCardController : SwipeTouchCallback.SwipeListener,
        SlideCardAdapter.CardActionListener {

        /**
         * take() blocks when the queue is empty, which is why every take() in this code is guarded
         * by an isNotEmpty check.
         */
        val pendingCards = LinkedBlockingQueue<RecommendCardListEvent.RecommendCard>()
        /**
         * The cards on screen, with the top card first. swipeCard always acts on element 0.
         */
        var cardList = ArrayList<RecommendCardListEvent.RecommendCard>()

        /**
         * reset restarts at page 0; otherwise the page number advances. start is the page times
         * 20, so page 2 asks for items 40 to 59. The reply is merged in onRecommendListReceived.
         */
        fun loadCards(reset: Boolean) {
            // Skip while the previous page request is still pending
            if (lastPage != currentPage) return
            if (reset) {
                currentPage = 0
            } else {
                currentPage++
            }
            // With true, this starts the refresh button's loading animation; the card reply stops
            // it again.
            mViewController.showSwipeHint(true)
            JsonEventRequest(requestTag, RecommendCardListEvent::class.java).apply {
                setPostEventWhenFail(true)
                requestData.setRequestUrl(ApiUrls.recommendCardListUrl)
                requestData.addQueryData("start", currentPage * 20)
                requestData.addQueryData("number", 20)
                enqueue()
            }
        }

        /**
         * deltaX decides which hint grows: a positive value brightens ivLike and hides ivDislike,
         * a negative value does the reverse. A delta of exactly 0 leaves both hints as they were,
         * and any other direction resets both.
         */
        override fun onSwiping(deltaX: Float, isRightDirection: Boolean) {
            if (!isRightDirection) {
                mViewController.resetHintIcons()
                return
            }
            if (deltaX > 0) {
                mViewController.updateHintAlpha(mViewBinding.ivDislike, 0f)
                mViewController.updateHintAlpha(mViewBinding.ivLike, deltaX)
            } else if (deltaX < 0) {
                mViewController.updateHintAlpha(mViewBinding.ivLike, 0f)
                mViewController.updateHintAlpha(mViewBinding.ivDislike, deltaX)
            }
        }

        override fun onSwipeStart() {
            mViewController.resetHintIcons()
        }

        /**
         * Reached when a swipe passes the helper's threshold; liked tells whether the card went to
         * the like side.
         */
        override fun onSwipeCompleted(liked: Boolean) {
            swipeCard(liked)
        }

        override fun onSwipeEnd() {
            AmoPrivilegeOpenVipDialog.show(Prefs.HeyoKeys.heyoGold, "swipe_card")
        }

        /**
         * Reports the top card as "like" or "skip", drops it, and promotes one pending card. When
         * fewer than three cards remain pending, it asks for the next page; loadCards ignores this
         * if a request is already in flight. With a quota of 5, the count becomes 4. With -1 the
         * count stays unlimited.
         */
        fun swipeCard(like: Boolean) {
            if (cardList.size > 0) {
                val value = cardList.first()
                JsonEventRequest(requestTag, UserRelationModifyEvent::class.java).apply {
                    setPostEventWhenFail(true)
                    requestData.setRequestUrl(ApiUrls.userRelationModifyUrl)
                    requestData.addPostData("uid", value.user.uid)
                    requestData.addPostData("relation", if (like) "like" else "skip")
                    requestData.addPostData("changeTabTimeStamp", startTimeStamp)
                    enqueue()
                }
            }
            if (cardList.size > 0) {
                cardList.removeFirst()
            }
            if (pendingCards.isNotEmpty()) {
                cardList.add(pendingCards.take())
            }
            if (pendingCards.size < 3) {
                loadCards(false)
            }
            mViewController.updateCards(cardList)
            if (remainingSwipeCount >= 0) {
                updateSwipeCount(remainingSwipeCount - 1)
            }
        }

        /**
         * A like or skip from inside a card takes the same path as a finished swipe, including the
         * quota decrement.
         */
        override fun onLikeChanged(data: BaseUserInfoEvent, like: Boolean) {
            swipeCard(like)
        }


        /**
         * Runs when the user taps a card while swiping is disabled, which happens when the quota
         * reaches zero.
         */
        override fun onDisabledClick() {
            AmoPrivilegeOpenVipDialog.show(Prefs.HeyoKeys.heyoGold, "swipe_card")
        }

        override fun onSayHiDone(item: BaseUserInfoEvent) {
            AnalyticsTracker.createEvent("say_hi_click")
                .apply {
                    putString("from", "card")
                    putString("toUid", item.user.uid)
                }
                .track()
        }

        override fun onCardClick(item: BaseUserInfoEvent) {

        }

    }

    inner class LocationController {

        var fusedClient: FusedLocationProviderClient? = null
        var locationCallback: LocationControllerCallback? = null

        fun requestLocationPermission() {
            // Returns when no activity is attached; this early return is what makes the later
            // activity!! safe.
            activity ?: return
            XYPermissionManager.create(activity!!)
                .addPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .request(object : OnRequestPermissionListener {
                    // Any grant, full or partial, starts updates, hides the enable-location prompt
                    // and loads page 0.
                    override fun onPermissionGranted(permissions: List<String>, isAll: Boolean) {
                        requestLocationUpdates()
                        mViewController.updateLocationHint()
                        mCardController.loadCards(true)
                    }

                    // never marks a permanent denial. The follow-up action is deferred until the
                    // activity is resumed, and it is skipped if the activity is already finishing
                    // or destroyed.
                    override fun onPermissionDenied(permissions: List<String>, never: Boolean) {
                        super.onPermissionDenied(permissions, never)
                        if (never) {
                            val activity = activity
                            if (activity != null && !activity.isDestroyedOrFinishing()) {
                                activity.lifecycleScope.launchWhenResumed {
                                    ShowRequestPermissionAction(
                                        activity,
                                        this@SlideCardFragment
                                    ).run()
                                }
                            }
                        }
                    }
                })
        }

        /**
         * Safe to call repeatedly: the client is created once, and the last known location is
         * forwarded to GmsLocationListener only at that moment. A callback is registered only when
         * none is held. Updates are delivered on the main looper.
         */
        @SuppressLint("MissingPermission")
        fun requestLocationUpdates() {
            activity ?: return
            val hasLocationPermission =
                ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

            if (!hasLocationPermission) return
            if (fusedClient == null) {
                fusedClient = LocationServices.getFusedLocationProviderClient(activity!!)
                fusedClient?.lastLocation?.apply {
                    addOnSuccessListener(
                        FunctionAdapter(
                            GmsLocationListener(this@SlideCardFragment) as (Any?) -> Unit,
                            7
                        )
                    )
                }
            }
            if (locationCallback == null) {
                val callback = LocationControllerCallback()
                locationCallback = callback
                fusedClient?.requestLocationUpdates(
                    LocationRequest.create(),
                    callback,
                    Looper.getMainLooper()
                )
            }
        }
    }

    inner class SlideCardViewController {
        /**
         * Computed once, when the view controller is first used lazily. If the list has not been
         * laid out yet (width 0), it falls back to 150dp; otherwise it is one third of the width,
         * so a width of 1080 gives 360.
         */
        val swipeThreshold = if (mViewBinding.recyclerView.width == 0) dp(150)
            .toFloat() else mViewBinding.recyclerView.width / 3f

        /**
         * An empty or null list shows the empty layout with its refresh button. The adapter is
         * then fully rebound, even when the list is empty.
         */
        fun updateCards(cards: List<RecommendCardListEvent.RecommendCard>?) {
            // The empty layout is passed true when there are no cards.
            val visible = cards.isNullOrEmpty()
            mViewBinding.emptyLayout.root.setLayoutVisible(visible)
            cardAdapter?.apply {
                events = (cards)
                notifyDataSetChanged()
            }
        }

        fun showSwipeHint(show: Boolean) {
            mViewBinding.apply {
                if (show) {
                    emptyLayout.btnRefresh.startAnimation()
                } else {
                    // Fade the loading drawable back out and stop its running animation
                    val drawable = emptyLayout.btnRefresh.loadingDrawable
                    drawable.state = 2
                    drawable.paint.color = drawable.color
                    val animator = drawable.animator
                    if (animator != null && animator.isRunning) {
                        animator.end()
                    }
                    ObjectAnimator.ofFloat(drawable, "Phase", 1.0f, 0.0f).apply {
                        duration = 400L
                        interpolator = AccelerateInterpolator()
                        addListener(LoadingEndListener(drawable))
                        start()
                    }
                }
            }
        }

        fun resetHintIcons() {
            mViewBinding.apply {
                updateHintAlpha(ivLike, 0f)
                updateHintAlpha(ivDislike, 0f)
            }
        }

        fun updateLocationHint() {
            val hasLocationPermission =
                ContextCompat.checkSelfPermission(
                    AppResources.getAppContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    AppResources.getAppContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            // The enable-location prompt is shown only while neither location permission is held.
            mViewBinding.defaultLayout.root.setLayoutVisible(!hasLocationPermission)
        }

        /**
         * Alpha grows with drag distance at 1 per 200px, and scale grows at 1 per 300px up to a
         * cap of 1. The icon also moves the opposite way at 1.5 times the drag while that stays
         * under swipeThreshold; past it, the last translation is kept. Example: a delta of 90 with
         * a threshold of 360 gives alpha 0.45, scale 0.3 and translationX -135.
         */
        fun updateHintAlpha(view: View, delta: Float) {
            view.alpha = abs(delta) / 200f
            val scale = abs(delta) / 300f
            view.scaleX = if (scale > 1f) 1f else scale
            view.scaleY = view.scaleX
            if (abs(delta * 1.5f) < swipeThreshold) {
                view.translationX = -1.5f * delta
            }
        }

    }

    inner class EventBusObserverHandler : SimpleEventHandler() {
        /**
         * Remembers whether the previous reply had cards, so card_slide_end is sent only on the
         * first empty reply after a non-empty one.
         */
        var hasCards = true

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onRecommendListReceived(event: RecommendCardListEvent) {
            if (event.isNotFromThisRequestTag(requestTag)) return
            // Records the reply's page, which reopens the gate in loadCards. This happens even for
            // skipped or failed replies.
            lastPage = currentPage
            if (skipNextLoad) {
                skipNextLoad = false
            } else {
                mCardController.apply {
                    event.list?.apply {
                        pendingCards.addAll(this)
                        // Only tops up when fewer than three cards are showing. The range
                        // 0..2-size runs 3-size times, so with one card shown it tries to add two.
                        // The screen is refreshed only in this case.
                        if (cardList.size < 3) {
                            for (i in 0..2 - cardList.size) {
                                if (pendingCards.isNotEmpty()) {
                                    cardList.add(pendingCards.take())
                                }
                            }
                            mViewController.updateCards(cardList)
                        }
                    }
                }
            }
            mViewController.showSwipeHint(false)
            if (event.list.isEmpty() && hasCards) {
                AnalyticsTracker.createEvent("card_slide_end")
                    .apply {
                        AnalyticsTracker.putParam(this, "uid", UserSession.instance.uid)
                        AnalyticsTracker.putParam(this, "appId", "111001")
                    }
                    .track()
            }
            hasCards = event.list.isNotEmpty()
            val maxValue = event.maxSlipTimes
            val usedValue = event.slipTimes
            AppLog.d("SlideCardFragment", "maxValue:$maxValue, usedValue:$usedValue")
            // -1 from the server means no limit: swiping and animation are turned back on and the
            // progress bar is hidden. Otherwise the bar's max is set first so updateSwipeCount
            // measures against it. Remaining swipes are clamped at 0, so max 50 with 55 used
            // disables swiping.
            if (maxValue == -1) {
                itemTouchHelper?.swipeEnabled = true
                cardAdapter?.animEnabled = true
                remainingSwipeCount = -1
            } else {
                mViewBinding.gpbSwipeCount.max = maxValue
                updateSwipeCount(max(maxValue - usedValue, 0))
            }
            mViewBinding.gpbSwipeCount.setVisible(maxValue != -1)
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onBlockCardEven(event: BlockedEvent) {
            // A blocked user's card is dismissed from the stack with the adapter's animation.
            cardAdapter?.animateDismiss(false)
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: UserFilterEvent) {
            // Keeps the latest filter preference on the fragment; nothing else in this handler
            // reads it.
            userFilterEvent = event
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: SetUserFilterEvent) {
            // A new filter makes every loaded card stale, so both queues are emptied and page 0 is
            // fetched again. currentPage goes back to 0; lastPage catches up when the reply arrives.
            with(mCardController) {
                currentPage = 0
                pendingCards.clear()
                cardList.clear()
                mViewController.updateCards(cardList)
                mViewController.showSwipeHint(true)
                JsonEventRequest(requestTag, RecommendCardListEvent::class.java).apply {
                    setPostEventWhenFail(true)
                    requestData.setRequestUrl(ApiUrls.recommendCardListUrl)
                    requestData.addQueryData("start", 0)
                    requestData.addQueryData("number", 20)
                    enqueue()
                }
                JsonEventRequest(Any(), UserFilterEvent::class.java).apply {
                    setPostEventWhenFail(true)
                    requestData.setRequestUrl(ApiUrls.queryUserFilterPreferenceUrl)
                    enqueue()
                }
            }
        }

        /**
         * Removing the sticky event stops it from being delivered again the next time a handler is
         * bound.
         */
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        fun onEvent(event: UnLockUserEvent) {
            cardAdapter?.notifyDataSetChanged()
            AppEventBus.getInstance().removeStickyEvent(event)
            // Fetches page 0 without clearing the queues; skipNextLoad makes the reply skip the
            // card merge so cards already held are not added again.
            skipNextLoad = true
            JsonEventRequest(requestTag, RecommendCardListEvent::class.java).apply {
                setPostEventWhenFail(true)
                requestData.setRequestUrl(ApiUrls.recommendCardListUrl)
                requestData.addQueryData("start", 0)
                requestData.addQueryData("number", 20)
                enqueue()
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: LabelsEvent) {
            // Only labels requested with this fragment's tag are stored.
            if (event.isNotFromThisRequestTag(requestTag)) return
            labelsEvent = event
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: UserExtendEvent) {
            // The server switch controls whether the filter button is visible and whether labels
            // are fetched at all.
            val showFilter = event.userExtendEntity.filterFunctionSwitch
            if (showFilter) {
                JsonEventRequest(requestTag, LabelsEvent::class.java).apply {
                    requestData.setRequestUrl(ApiUrls.allPersonalityLabelUrl)
                    enqueue()
                }
                // The filter preference is fetched only while no labels reply has been stored yet.
                if (labelsEvent == null) {
                    JsonEventRequest(Any(), UserFilterEvent::class.java).apply {
                        setPostEventWhenFail(true)
                        requestData.setRequestUrl(ApiUrls.queryUserFilterPreferenceUrl)
                        enqueue()
                    }
                }
            }
            mViewBinding.ivFilter.setVisible(showFilter)
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        fun onEvent(event: AccessMorePhotosEvent) {
            cardAdapter?.notifyDataSetChanged()
            // Removed for the same reason as UnLockUserEvent; the rebind shows the newly
            // accessible photos.
            AppEventBus.getInstance().removeStickyEvent(event)
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: SignInInfoJsonEvent) {
            // A failed reply leaves the sign-in button's visibility unchanged and shows no popup.
            if (event.isFailed) return
            mViewBinding.ivSignIn.setVisible(event.haveSignInFunction)
            if (!event.needShowDialog) return
            // The popup waits until the activity is resumed, so a reply that arrives in the
            // background is shown on return.
            activity?.lifecycleScope?.launchWhenResumed {
                SignInPopupAction(event, this@SlideCardFragment).run()
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: SignInDialogCloseEvent) {
            // Runs SignInSuccessAction once the activity is resumed after the sign-in dialog
            // closes.
            activity?.lifecycleScope?.launchWhenResumed {
                SignInSuccessAction(this@SlideCardFragment).run()
            }
        }

        /**
         * Once a purchase finishes, the current page is fetched again with skipNextLoad set. The
         * reply's cards are therefore not merged, but its quota fields still update the swipe
         * limit and progress bar. This request does not go through the loadCards gate.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: GooglePayEvent) {
            if (event.finishFlag) {
                skipNextLoad = true
                mViewController.showSwipeHint(true)
                JsonEventRequest(requestTag, RecommendCardListEvent::class.java).apply {
                    setPostEventWhenFail(true)
                    requestData.setRequestUrl(ApiUrls.recommendCardListUrl)
                    requestData.addQueryData("start", currentPage * 20)
                    requestData.addQueryData("number", 20)
                    enqueue()
                }
            }
        }

    }

}
