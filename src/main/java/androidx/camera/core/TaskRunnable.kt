package androidx.camera.core

import androidx.camera.view.TextureViewImplementation
import androidx.concurrent.futures.CallbackToFutureAdapter
import bus.EventDispatcher
import com.galravan.xeengine.lightningrender.`LightningRenderImpl$1`
import com.galravan.xeengine.lua.XELuaEngine
import com.ss.bytertc.engine.engineimpl.RTCVideoImpl
import com.ss.bytertc.engine.video.VideoFrame
import com.obvovik.app.feature.conversation.NormalConversationFragment
import com.obvovik.app.feature.moment.activity.UserLockPayActivity as MomentUserLockPayActivity
import com.obvovik.facedetector.camera.CameraFragment
import com.obvovik.heyo.R
import app.ui.binding.UserLockBinding
import events.CallEvent
import futures.FutureUtils
import image.ImageLoadHelper
import image.ImageParams
import listenable.ResultFuture
import preview.SurfaceNotInUseHandler
import resolvers.CameraXResolver
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several small tasks, chosen by [kind], on the two captured values.
 */
class TaskRunnable(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) :
        Runnable {
    /**
     * Casts below assume the constructor paired kind with matching value types; a mismatched pair
     * fails with ClassCastException when the task runs.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val cameraX = first as CameraX
                val completer = second as CallbackToFutureAdapter.Completer<Void>
                // State checks and transitions happen under mInitializeLock so a concurrent
                // initialize cannot interleave with shutdown.
                val future = synchronized(cameraX.mInitializeLock) {
                    // Pending retries are dropped first so a scheduled initialize retry cannot run
                    // after the state moves to SHUTDOWN.
                    cameraX.mSchedulerHandler.removeCallbacksAndMessages("retry_token")
                    when (cameraX.mInitState) {
                        // Never initialized: mark SHUTDOWN and complete at once, with no internal
                        // shutdown work.
                        CameraX.InternalInitState.UNINITIALIZED -> {
                            cameraX.mInitState = CameraX.InternalInitState.SHUTDOWN
                            return@synchronized FutureUtils.immediateFuture(null)
                        }
                        // Shutdown during initialization is rejected; the exception escapes run()
                        // and the completer is never set.
                        CameraX.InternalInitState.INITIALIZING -> throw IllegalStateException(
                                "CameraX could not be shutdown when it is initializing."
                        )
                        // The shutdown future is created once here; any later shutdown falls
                        // through to else and reuses mShutdownInternalFuture.
                        CameraX.InternalInitState.INITIALIZED -> {
                            cameraX.mInitState = CameraX.InternalInitState.SHUTDOWN
                            cameraX.mShutdownInternalFuture =
                                    CallbackToFutureAdapter.getFuture(CameraXResolver(cameraX, 1))
                        }
                        else -> {
                        }
                    }
                    // For SHUTDOWN or other states this returns the future stored by an earlier
                    // shutdown.
                    cameraX.mShutdownInternalFuture
                }
                // Propagation happens outside the lock so completion callbacks do not run while
                // holding mInitializeLock.
                FutureUtils.propagate(future, completer)
            }
            1 -> {
                val textureViewHolderListener = first as TextureViewImplementation
                val surfaceRequest = second as SurfaceRequest
                val currentRequest: SurfaceRequest? =
                        textureViewHolderListener.mSurfaceRequest
                // Fields are cleared only if this request is still current, so a newer request set
                // meanwhile is left untouched.
                if (currentRequest != null && currentRequest === surfaceRequest) {
                    textureViewHolderListener.mSurfaceRequest = null
                    textureViewHolderListener.mSurfaceReleaseFuture = null
                }
                val listener = textureViewHolderListener.mOnSurfaceNotInUseListener
                // The listener fires at most once, since it is nulled right after notifying.
                if (listener != null) {
                    (listener as SurfaceNotInUseHandler).notifySurfaceNotInUse()
                    textureViewHolderListener.mOnSurfaceNotInUseListener = null
                }
            }
            2 -> `LightningRenderImpl$1`.handleResult(
                    first as `LightningRenderImpl$1`,
                    second as String
            )
            3 -> XELuaEngine.executeScript(first as XELuaEngine, second as String)
            4 -> RTCVideoImpl.handleVideoFrame(first as VideoFrame, second as CountDownLatch)
            // Kinds 2 to 7 forward to a static helper; first and second hold the target and its
            // argument.
            5 -> {
                val conversationFragment = first as NormalConversationFragment
                val uid = second as String
                NormalConversationFragment.scrollToUser(conversationFragment, uid)
            }
            6 -> {
                val userLockBinding = first as UserLockBinding
                val userLockPayActivity = second as MomentUserLockPayActivity
                // Avatar is loaded at size 64 with white ninety-percent-opacity styling, and the
                // same avatar URL also fills the background image.
                ImageLoadHelper.loadAvatar(
                        userLockBinding.ivAvatar,
                        userLockPayActivity.user,
                        64,
                        true,
                        1,
                        R.color.colorWhiteNinetyOpacity,
                        false,
                        false,
                        0.0f
                )
                userLockBinding.tvName.text = userLockPayActivity.user.name
                ImageLoadHelper.load(
                        userLockBinding.ivAvatarBg,
                        ImageParams.Builder<Any>().url(userLockPayActivity.user.avatar).build()
                )
            }
            7 -> {
                val cameraFragment = first as CameraFragment
                val future = second as ResultFuture<*>
                CameraFragment.onCameraFutureReady(cameraFragment, future)
            }
            else -> EventDispatcher.post(CallEvent(first as String?, second as Boolean?))
        }
    }
}
