/*
 * Shows a small floating call indicator (avatar, waiting status or running time) over the current
 * activity and tears it down again. Views and windows are keyed by the activity's simple class
 * name: floatViews holds the inflated view holders, and FloatWindowRegistry holds one system float
 * window per key. showFloatWindow first makes sure a registered window exists. When updateTime is
 * set, it shows that window if overlay permission is held, and otherwise shows an in-app magnet
 * view. It then binds the avatar and restarts a one-second timer. removeFloatWindow undoes all of
 * this, so a later show starts from a fresh window.
 */
package com.obvovik.app.feature.voicecall

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import app.avatar.drawee.AvatarBinder
import app.click.setClickAction
import com.android.billingclient.api.AppLog
import com.imuxuan.floatingview.FloatingMagnetView
import com.obvovik.app.util.extension.dpToPx
import com.obvovik.app.view.UserAvatarDraweeView
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.heyo.R
import app.engine.AppResources
import app.engine.ToastHelper
import chat.push.MagnetViewHolder
import floatwindow.FloatWindow
import floatwindow.FloatWindowImpl
import floatwindow.FloatWindowRegistry
import floatwindow.MagnetViewListener
import floatwindow.PermissionListener
import floatwindow.PermissionUtil
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import app.nav.LaunchAction
import io.reactivex.Observable
import rxhelper.RxUtils
import io.reactivex.schedulers.Schedulers
import com.obvovik.app.util.extension.screenHeight
import com.obvovik.app.util.extension.screenWidth
import app.util.StatusBarUtils
import java.util.Objects
import java.util.concurrent.TimeUnit

class CallFloatWindowManager {

    /**
     * Inner-map keys: windowTag marks the holder built for the registry float window, viewTag the
     * one built for the in-app magnet view.
     */
    private val viewTag = "view"
    private val windowTag = "window"

    /**
     * Direct references into one inflated float layout, so later updates need no repeated
     * findViewById.
     */
    class FloatViewHolder(
        val avatarView: UserAvatarDraweeView,
        val floatView: View,
        val timeView: TextView,
        val statusView: TextView
    )

    /**
     * Activity tag to holder map; a removed activity keeps its key with a null value, which
     * floatViewHolder treats like a missing entry.
     */
    private val floatViews = linkedMapOf<String, Map<String, FloatViewHolder>?>()
    /**
     * Looked up by the same fixed key on every call, which is what lets removeFloatWindow hide the
     * view that showFloatWindow attached.
     */
    private fun floatWindow(): MagnetViewHolder = MagnetViewHolder.of("call_float_view")

    /**
     * One timer shared by all activities; it is disposed before any new one starts so two
     * countdowns never feed the same views.
     */
    private var countdownObserver: LambdaObserver<Long>? = null

    fun showFloatWindow(activity: Activity, startTime: Long, uid: String?, updateTime: Boolean) {
        RxUtils.dispose(countdownObserver)
        var window = FloatWindowRegistry.get(activity.getActivityTag())
        if (window == null) {
            window = initFloatWindow(activity, windowType = windowTag)
        }
        // Checked against the activity, while the updateTime branch and removeFloatWindow check
        // the application context.
        val hasPermission = PermissionUtil.hasPermission(activity)
        if (updateTime) {
            if (PermissionUtil.hasPermission(AppResources.getContext())) {
                floatWindow().hide()
                window?.show()
            } else {
                // Inflating here replaces the activity's inner map, so afterwards only the viewTag
                // holder exists for this activity.
                val floatView = inflateFloatView(activity, viewTag)
                val magnetView = FloatingMagnetView(AppResources.getContext())
                magnetView.setBackgroundColor(AppResources.getColor(R.color.colorTransparent))
                magnetView.setLayoutParams(
                    ViewGroup.LayoutParams(90.dpToPx(), 40.dpToPx())
                )
                // Places the view at 75% of screen width and 30% of height, e.g. x=810, y=720 on a
                // 1080x2400 screen.
                magnetView.setX(StatusBarUtils.screenWidth * 0.75f)
                magnetView.setY(StatusBarUtils.screenHeight * 0.3f)
                magnetView.setMagnetViewListener(LaunchAction(activity))
                magnetView.addView(floatView)
                val magnetViewHolder = floatWindow()
                magnetViewHolder.view = magnetView
                magnetViewHolder.show()
            }
        }
        // A start time of -1 means the call is not yet answered: the status text shows and the
        // time text is hidden.
        val waitingResponse = (startTime == -1L)
        floatViewHolder(activity, hasPermission)?.statusView?.setVisibility(
            if (waitingResponse) View.VISIBLE else View.GONE
        )
        floatViewHolder(activity, hasPermission)?.timeView?.setVisibility(
            if (!waitingResponse) View.VISIBLE else View.GONE
        )
        AvatarBinder.bindAvatar(
            floatViewHolder(activity, hasPermission)?.avatarView,
            UserInfoDataProvider.ensureAndGetUser(uid),
            32
        )
        // Always null, so the time view is never hidden here.
        val timeHidden: Boolean? = null
        if (timeHidden == true) floatViewHolder(activity, hasPermission)?.timeView?.setVisibility(
            View.INVISIBLE
        )
        // The timer runs only while the call has started and a time view was found for the current
        // permission kind.
        if (floatViewHolder(activity, hasPermission)?.timeView != null && !waitingResponse) {
            RxUtils.dispose(countdownObserver)
            // Emits 0, 1, 2… right away and then once a second, ticking on the io scheduler and
            // delivering on the main thread.
            val observable = Observable.interval(
                0,
                1000,
                TimeUnit.MILLISECONDS
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // Throws NullPointerException with that message if the observable is null.
            Objects.requireNonNull(observable, "source is null")
            // The closure receives startTime, this manager, the activity and the permission flag
            // for each tick.
            countdownObserver = observable.subscribe(
                CallFloatWindowManagerCreateCountdownTimerClosure(
                    startTime,
                    this,
                    activity,
                    hasPermission
                )
            ) as LambdaObserver<Long>
        }
    }

    /**
     * The layout is inflated with a null parent. Its status line starts as the waiting text until
     * showFloatWindow decides which line is visible.
     */
    private fun inflateFloatView(activity: Activity, tag: String): View {
        val contentView: View = LayoutInflater
            .from(AppResources.getContext())
            .inflate(R.layout.view_chat_call_float_window, null, false)
        val avatar: UserAvatarDraweeView = contentView.findViewById(R.id.chat_call_float_avatar)
        val time: TextView = contentView.findViewById(R.id.chat_call_float_window_time)
        val status: TextView = contentView.findViewById(R.id.chat_call_float_window_status)
        status.setText(AppResources.getStringRes(R.string.waiting))
        val viewTypeMap = linkedMapOf<String, FloatViewHolder>()
        viewTypeMap.put(tag, FloatViewHolder(avatar, contentView, time, status))
        // Overwrites any earlier inner map for this activity instead of adding to it.
        floatViews[activity.getActivityTag()] = viewTypeMap
        return contentView
    }

    fun removeFloatWindow(activity: Activity) {
        RxUtils.dispose(countdownObserver)
        countdownObserver = null
        val tag = activity.getActivityTag()
        // The holder is picked by the current application-context permission, so only that kind's
        // click listener is cleared.
        val holder = floatViewHolder(
            activity,
            PermissionUtil.hasPermission(AppResources.getContext())
        )
        if (holder != null) holder.floatView.setOnClickListener(null)
        floatViews[tag] = null
        val windowMap = FloatWindowRegistry.windowMap
        // The window is dismissed and then removed from the registry, so the next showFloatWindow
        // goes through initFloatWindow again.
        if (windowMap != null && windowMap.containsKey(tag)) {
            FloatWindowRegistry.windowMap[tag]!!.dismiss()
            FloatWindowRegistry.windowMap.remove(tag)
        }
        // Also hides the in-app magnet view, whichever path showed the indicator.
        floatWindow().hide()
    }

    /**
     * Uses the class name, so two instances of the same Activity class share one entry.
     */
    private fun Activity.getActivityTag(): String = javaClass.simpleName

    /**
     * Returns the holder for the registry window when hasPermission is true, else the magnet-view
     * holder; null if none was inflated or the entry was cleared.
     */
    internal fun floatViewHolder(activity: Activity, hasPermission: Boolean): FloatViewHolder? {
        return floatViews[activity.getActivityTag()]?.get(
            if (hasPermission) windowTag else viewTag
        )
    }

    /**
     * Reuses a registered window for this activity or builds one around a freshly inflated view
     * stored under windowType.
     */
    private fun initFloatWindow(activity: Activity, windowType: String): FloatWindow {
        val activityTag = activity.getActivityTag()
        val floatWindow: FloatWindow? = FloatWindowRegistry.get(activityTag)
        if (floatWindow == null) {
            val floatView = inflateFloatView(activity, windowType)
            val hasPermission = PermissionUtil.hasPermission(AppResources.getContext())
            floatViewHolder(activity, hasPermission)?.floatView?.setClickAction(
                CallFloatWindowManagerInitFloatWindowClosure(null, activity)
            )
            val applicationContext = AppResources.getContext().applicationContext
            val builder = FloatWindowRegistry.Builder(applicationContext)
            builder.tag = activityTag
            builder.view = floatView
            // Size is 75% of screen width by 30% of height, e.g. 810x720 pixels on a 1080x2400
            // screen.
            builder.width = (screenWidth() * 0.75f).toInt()
            builder.height = (screenHeight() * 0.3f).toInt()
            builder.magnetViewEdgeMode = 3
            builder.magnetViewMarginX = 24
            builder.magnetViewMarginY = 24
            val interpolator = AccelerateDecelerateInterpolator()
            builder.animationDuration = 200L
            builder.animationInterpolator = interpolator
            builder.magnetViewListener = magnetListener
            builder.permissionListener = permissionListener
            builder.desktopShow = true
            // Register the new window under the activity tag
            if (FloatWindowRegistry.windowMap == null) {
                FloatWindowRegistry.windowMap = HashMap()
            }
            // A tag may be registered only once; a duplicate throws instead of replacing the
            // existing window.
            if (FloatWindowRegistry.windowMap.containsKey(builder.tag)) {
                throw IllegalArgumentException(
                    "FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow"
                )
            }
            // A builder without a view is rejected before FloatWindowImpl is created.
            if (builder.view == null) {
                throw IllegalArgumentException("View has not been set!")
            }
            val floatWindowImpl = FloatWindowImpl(builder)
            FloatWindowRegistry.windowMap.put(builder.tag, floatWindowImpl)
            return FloatWindowRegistry.get(activityTag)
        } else {
            return floatWindow
        }
    }

    companion object {
        private val TAG: String = CallFloatWindowManager::class.java.getSimpleName()

        /**
         * Shared by every window built here; a denied permission shows the permission message as a
         * toast.
         */
        private val permissionListener = object : PermissionListener() {
            override fun onSuccess() {
                AppLog.d("call " + TAG, "onSuccess")
            }

            override fun onFail() {
                AppLog.d("call " + TAG, "onFail")
                ToastHelper.getInstance().show(
                    AppResources.getStringRes(R.string.float_window_permission_dialog_message),
                    true
                )
            }
        }

        /**
         * Only logs each magnet event, tagged with the class name.
         */
        private val magnetListener = object : MagnetViewListener() {
            override fun onDismiss() {
                AppLog.d("call " + TAG, "onDismiss")
            }

            override fun onMoveAnimEnd() {
                AppLog.d("call " + TAG, "onMoveAnimEnd")
            }

            override fun onMoveAnimStart() {
                AppLog.d("call " + TAG, "onMoveAnimStart")
            }

            override fun onPositionUpdate(x: Int, y: Int) {
                AppLog.d(
                    "call " + TAG,
                    "onPositionUpdate: x=" + x + " y=" + y
                )
            }

            override fun onHide() {
                AppLog.d("call " + TAG, "onHide")
            }

            override fun onBackToDesktop() {
                AppLog.d("call " + TAG, "onBackToDesktop")
            }

            override fun onShow() {
                AppLog.d("call " + TAG, "onShow")
            }
        }

        private val instanceLazy = lazy(CallFloatWindowManagerCompanionInstanceClosure2)
        /**
         * Created by instanceLazy on first access and then reused; Kotlin's default lazy mode
         * synchronizes that first creation.
         */
        val instance: CallFloatWindowManager by instanceLazy
    }
}
