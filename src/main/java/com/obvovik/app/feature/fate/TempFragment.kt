/*
 * Hosts a swipe-card screen: once the app has finished initialising, it records analytics, fetches
 * the device location, registers click and slide listeners, binds an event handler and enqueues
 * several JSON requests. Location flows through fetchLastLocation, which uses the fused client
 * when coarse permission is held and otherwise falls back to requestLocation. The remaining swipe
 * count drives both a gradient progress bar and miviTixView.flagTwoEnabled. The other visible
 * states are the location-permission tip and the empty-recommendation state. A single location
 * callback is kept in activeLocationCallback and is removed before a new one is registered and
 * again in onDestroyView.
 */
package com.obvovik.app.feature.fate

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.StringAndMmkvHelper
import logging.LogUtil
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.obvovik.app.event.temp.GuildSayHiLimitEvent
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.event.temp.UserFilterEvent
import com.obvovik.app.event.user.ReqLocationPermissionSuccessEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.events.user.signin.SignInInfoJsonEvent
import com.obvovik.app.feature.fate.listener.VideoMatchOnCheckedChangeListener
import com.obvovik.app.router.Router
import com.obvovik.app.view.swipecardsview.TempAdapter
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import kotlin.math.abs
import app.audio.AnalyticsTracker
import app.fragment.base.BaseFragment
import app.config2.ApiUrls
import guide.api.GuideApiUrls
import app.ui.binding.FragmentTempBinding
import app.engine.AppResources
import app.avatar.drawee.AvatarBinder
import app.util2.hide
import app.util2.show
import app.util2.ViewUtils
import com.google.android.gms.tasks.OnFailureListener
import com.obvovik.app.event.temp.RecommendCardListEvent
import app.location.address.requestAddress
import app.click.setClickAction
import app.support.UserSession
import permission.NotificationPermissionChecker

class TempFragment : BaseFragment() {
    /**
     * Inflated on first access, which happens in onCreateView; the lazy keeps that one binding for
     * the rest of this fragment instance.
     */
    val bindingLazy = lazy {
        FragmentTempBinding.inflate(layoutInflater, container, false)
    }

    val binding: FragmentTempBinding by bindingLazy

    var adapter: TempAdapter? = null
    var userFilterEvent: UserFilterEvent? = null
    var labelsEvent: LabelsEvent? = null
    /**
     * Initial value -1 means no count has been received yet; updateSwipeCount ignores any negative
     * value, so -1 can only come from this initialiser.
     */
    var cardList = ArrayList<RecommendCardListEvent.RecommendCard>()

    /** 刷卡次数 */
    var canSwipeCount = -1

    /**
     * Passed unchanged to every requestAddress call in fetchLastLocation.
     */
    val lock = Object()
    /**
     * Lazy because requireActivity() throws when the fragment is not attached; fetchLastLocation
     * checks isAdded before its first access.
     */
    val fusedLocationClientLazy = lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    var miviTixStateA = 0
    var miviTixStateB = 0

    var isSwipeEnabled = false

    /**
     * The only location callback this fragment keeps registered; null when none is active.
     */
    private var activeLocationCallback: TempFragmentLocationCallback? = null

    companion object {
        @JvmField
        var viewCreatedTime: Long = 0

        @JvmStatic
        fun showLocationPermissionTip(frag: TempFragment) {
            frag.binding.apply {
                clSearch.show()
                tvRequestLocationTip.show()
                tvRequestLocationTip.text =
                    AppResources.getStringRes(R.string.please_enable_location)
                tvEnableLocation.show()

                waveView.stopAnimation()

                miviTixView.hide()
            }

            frag.showNotificationGuideIfNeeded()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 1 this runs whatever the resultCode is: it restarts the location
        // request and posts ReqLocationPermissionSuccessEvent.
        if (requestCode == 1) {
            requestLocation()
            ReqLocationPermissionSuccessEvent().post()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.rootLayout
    }

    override fun onResume() {
        super.onResume()
        // Refetches the say-hi count on every resume; refreshData enqueues the same request.
        val request = JsonEventRequest(Any(), GuildSayHiLimitEvent::class.java)
        request.requestData.requestUrl = ApiUrls.guildSayHiCountUrl
        request.enqueue()
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        viewCreatedTime = System.currentTimeMillis()
        val appContext = AppResources.getAppContext()
        // Sent as "open" or "close" under notificationPermissionState in the
        // user_device_setting_detection event.
        val isNotify = NotificationPermissionChecker(context = appContext).isEnabled()
        val settingEvent = AnalyticsTracker.createEvent("user_device_setting_detection")
        AnalyticsTracker.putParam(
            settingEvent,
            "notificationPermissionState",
            if (isNotify) "open" else "close"
        )
        settingEvent.track()
        fetchLastLocation()
        showNotificationGuideIfNeeded()
        binding.switchVideoMatch.setOnCheckedChangeListener(VideoMatchOnCheckedChangeListener(requireActivity()))
        binding.ivSignIn.setClickAction(SignInHomeClickListener(this))
        binding.gpbSwipeCount.setBgColor(AppResources.getColor(R.color.color_E9E9E9))
        binding.gpbSwipeCount.setProgressColor(
            intArrayOf(
                AppResources.getColor(R.color.color_0FDDD9),
                AppResources.getColor(R.color.color_7ACCEC),
                AppResources.getColor(R.color.color_C6A5D7),
                AppResources.getColor(R.color.color_F66996),
                AppResources.getColor(R.color.color_FF4851)
            )
        )
        binding.ivFilter.setClickAction(FilterButtonClickListener(this))

        // Registered before the user-extend and sign-in requests below are enqueued.
        AppEventBus.bindContainerAndHandler(this, TempFragmentInitEventClosure(this))
        val userExtendRequest = JsonEventRequest(Any(), UserExtendEvent::class.java)
        val userExtendRequestData = userExtendRequest.requestData
        // The request is told to post its event on failure too, unlike the other requests in this
        // file.
        userExtendRequest.setPostEventWhenFail(true)
        userExtendRequestData.requestUrl = ApiUrls.getUserExtendUrl
        userExtendRequest.enqueue()
        val signInRequest = JsonEventRequest(Any(), SignInInfoJsonEvent::class.java)
        signInRequest.requestData.requestUrl = GuideApiUrls.signInInfoUrl
        signInRequest.enqueue()
        binding.apply {
            AvatarBinder.bindAvatar(
                imgAvatar, UserSession.instance.user, 116, true, 0, 0, false, false, 0.0f, 2024
            )
            miviTixView.flagOneEnabled = false
            miviTixView.flagTwoEnabled = true
            miviTixView.setCardsSlideListener(TempCardsSlideListener(this@TempFragment))
            tvEnableLocation.setClickAction(LocationPermissionClickHandler(this@TempFragment))
        }
        // Posted so setupLayout runs after the root layout has been queued for its layout pass.
        binding.rootLayout.post { ViewUtils.setupLayout(binding.contentLayout) }
    }

    /**
     * 更新刷卡次数
     * */
    fun updateSwipeCount(count: Int) {
        // Negative counts are ignored, so the bar and the flag keep their previous values.
        if (count < 0) return
        LogUtil.logD("canSwipeCount:", count, "TempFragment")
        canSwipeCount = count
        // Progress is the distance from max: with max 10 and count 3 the progress is 7, and with
        // count 0 it equals max.
        binding.gpbSwipeCount.progress = (abs(canSwipeCount - binding.gpbSwipeCount.max))
        // A count of 0 turns flagTwoEnabled off; any positive count turns it back on.
        if (count == 0) {
            binding.miviTixView.flagTwoEnabled = false
        } else {
            binding.miviTixView.flagTwoEnabled = true
        }
    }

    fun requestLocation() {
        // Runs only while attached, and the closure waits until the activity is resumed.
        activity?.let {
            it.lifecycleScope.launchWhenResumed { TempFragmentRequestLocationClosure1x1(it, this@TempFragment)(this) }
        }
    }

    @SuppressLint("MissingPermission")
    fun fetchLastLocation() {
        if (ContextCompat.checkSelfPermission(
                AppResources.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Guards the lazy client, whose creation would throw through requireActivity() once
            // the fragment is detached.
            if (!isAdded) return
            fusedLocationClientLazy.value.lastLocation.addOnSuccessListener {
                // A null last location and a failed lookup both request the address with 0.0, 0.0.
                // Note that longitude is passed before latitude.
                if (it == null) {
                    requestAddress(
                        lock, 0.0, 0.0
                    )
                } else {
                    requestAddress(
                        lock, it.longitude, it.latitude
                    )
                }
            }.addOnFailureListener(OnFailureListener { requestAddress(lock, 0.0, 0.0) })
            // Removes the previous callback first, so repeated calls leave exactly one callback
            // registered rather than stacking them.
            activeLocationCallback?.let { fusedLocationClientLazy.value.removeLocationUpdates(it) }
            val locationCallback = TempFragmentLocationCallback()
            activeLocationCallback = locationCallback
            fusedLocationClientLazy.value.requestLocationUpdates(
                LocationRequest(), locationCallback, Looper.getMainLooper()
            )
        } else {
            // Without coarse permission, the location request is handed to requestLocation and no
            // address is requested here.
            requestLocation()
        }
    }

    /** 展示通知引导 */
    fun showNotificationGuideIfNeeded() {
        val isNotify = NotificationPermissionChecker(AppResources.getAppContext()).isEnabled()
        // The stored flag defaults to false when absent, so the guide opens whenever notifications
        // are off and the flag was never set to true.
        val key = StringAndMmkvHelper.readDefaultBoolean("defaultMMKV(...)", "key_first_open_notification", false)
        if (!isNotify && !key) Router.instance.showNotificationGuideActivity(requireActivity())
    }

    override fun refreshData() {
        isAdded
        val request = JsonEventRequest(Any(), GuildSayHiLimitEvent::class.java)
        request.requestData.requestUrl = ApiUrls.guildSayHiCountUrl
        request.enqueue()
    }

    /** 展示暂无推荐状态 */
    fun showEmptyState(
        isFakeData: Boolean
    ) {
        binding.apply {
            clSearch.show()
            tvRequestLocationTip.text = AppResources.getStringRes(R.string.no_recommend)
            if (isFakeData) {
                waveView.show()
                waveView.timer.start()
                tvRequestLocationTip.hide()
            } else {
                waveView.hide()
                waveView.stopAnimation()
                tvRequestLocationTip.show()
            }
            tvEnableLocation.hide()
        }
    }

    override fun onDestroyView() {
        // Removes the callback before the view is gone, so main-looper updates stop, then clears
        // the reference so a later fetchLastLocation starts fresh.
        activeLocationCallback?.let { fusedLocationClientLazy.value.removeLocationUpdates(it) }
        activeLocationCallback = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    fun onFragmentVisible() {}

    fun onFragmentInvisible() {}
}
