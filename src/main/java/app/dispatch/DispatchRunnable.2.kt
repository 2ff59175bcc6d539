package app.dispatch

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import androidx.camera.camera2.internal.u1b15u1b19u1b18u1b19_2
import com.bytedance.bae.router.AudioRouteDeviceManager
import com.bytedance.realx.video.TextureBufferImpl
import com.facebook.login.DeviceAuthDialog
import com.google.firebase.installations.FirebaseInstallations
import com.ss.bytertc.engine.adapter.VideoFrameConverter
import com.ss.bytertc.engine.video.VideoFrame
import com.obvovik.app.feature.chat.controller.ChatViewController
import com.obvovik.app.feature.developer.CrashHappenedActivity
import com.obvovik.app.feature.login.fragment.LoginFragment
import com.obvovik.app.router.Router
import com.obvovik.facedetector.FaceDetectActivity
import com.obvovik.heyo.R
import crash.CrashRecorder
import crash.LooperGuard
import security.RootUtils
import startup.AppCrashListener
import widget.EtWidget
import java.util.Objects

/** Runs the action selected by [kind] on [target]. */
class DispatchRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    /**
     * The cast matching kind throws ClassCastException if target has another type; any kind not
     * listed below falls through to the FaceDetectActivity case.
     */
    override fun run() {
        when (kind) {
            0 -> (target as u1b15u1b19u1b18u1b19_2).let { it.ᬙᬕᬘᬕᬙᬕ(it) }
            1 -> AudioRouteDeviceManager.ᬙᬕᬘᬕᬘᬘ(target as AudioRouteDeviceManager)
            2 -> (target as TextureBufferImpl).release()
            3 -> (target as DeviceAuthDialog).ᬕᬕᬙᬕᬕᬘ()
            4 -> FirebaseInstallations.ᬙᬕᬘᬕᬘᬘ(target as FirebaseInstallations)
            5 -> VideoFrameConverter.ᬕᬘᬙᬘᬘ(target as VideoFrameConverter.ByteBufferHolder)
            6 -> (target as VideoFrame).release()
            7 -> (target as ChatViewController).scrollToBottom()
            8 -> {
                val looperGuard = target as LooperGuard
                // Keeps the looper running after a crash; each crash is recorded and may open the crash page
                while (true) {
                    try {
                        while (true) {
                            // Loop runs the current thread's message queue; it returns only on
                            // quit, and the inner loop restarts it right away, so this never exits
                            // normally.
                            Looper.loop()
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        // Without a crash listener the throwable is only printed and the looper
                        // restarts.
                        if (looperGuard.crashListener != null) {
                            val listener = looperGuard.crashListener
                            // Throws ClassCastException if the listener is not an
                            // AppCrashListener, and that escapes the outer loop.
                            val context: Context = (listener as AppCrashListener).application as Application
                            CrashRecorder.record(
                                context,
                                e
                            )
                            Objects.requireNonNull(Router.Companion.getInstance())
                            // The crash page is opened only when this check passes; the crash is
                            // recorded either way.
                            if (RootUtils.check()) {
                                Intent(context, CrashHappenedActivity::class.java).apply {
                                    // Needed because context is the application, not an activity.
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }.let { context.startActivity(it) }
                            }
                        }
                    }
                }
            }
            9 -> {
                (target as LoginFragment).run {
                    dismissLoading()
                    EtWidget.getInstance().show(
                        getString(R.string.quick_login_failed_toast),
                        true
                    )
                }
            }
            else -> {
                (target as FaceDetectActivity).run {
                    val location = IntArray(2)
                    stateView.getLocationOnScreen(location)
                    val left: Int = location[0]
                    val top: Int = location[1]
                    // Screen coordinates: a view at (10, 40) sized 100x50 gives Rect(10, 40, 110,
                    // 90).
                    val right: Int = location[0] + stateView.width
                    val bottom: Int = location[1] + stateView.height
                    cropRect = Rect(left, top, right, bottom)
                }
            }
        }
    }
}
