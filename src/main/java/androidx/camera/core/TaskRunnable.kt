/*
 * Wraps two captured values and an integer selector in a Runnable, so that one class can stand in
 * for several deferred jobs. When run, the selector picks a branch. That branch casts both values
 * to the types it expects and passes them to a helper. Nothing is checked at construction, so a
 * kind that does not match its stored values fails with ClassCastException only when run is
 * called.
 */
package androidx.camera.core

import com.galravan.xeengine.lightningrender.LightningRenderImpl
import com.galravan.xeengine.lua.XELuaEngine
import com.ss.bytertc.engine.engineimpl.RTCVideoImpl
import com.ss.bytertc.engine.video.VideoFrame
import com.obvovik.app.feature.conversation.NormalConversationFragment
import com.obvovik.app.feature.moment.activity.UserLockPayActivity as MomentUserLockPayActivity
import com.obvovik.heyo.R
import app.ui.binding.UserLockBinding
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several small tasks, chosen by [kind], on the two captured values.
 */
class TaskRunnable(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) :
        Runnable {
    override fun run() {
        when (kind) {
            2 -> LightningRenderImpl.ScriptResultCallback.handleResult(
                    first as LightningRenderImpl.ScriptResultCallback,
                    second as String
            )
            3 -> XELuaEngine.executeScript(first as XELuaEngine, second as String)
            4 -> RTCVideoImpl.handleVideoFrame(first as VideoFrame, second as CountDownLatch)
            // Kinds 2 to 4 forward to a static helper; first and second hold the target and its
            // argument.
            5 -> {
                val conversationFragment = first as NormalConversationFragment
                val uid = second as String
                NormalConversationFragment.scrollToUser(conversationFragment, uid)
            }
            // Kind 6 fills a user lock binding from the activity's user. It binds the avatar view
            // through AvatarBinder with size 64 and a white ninety-percent-opacity colour
            // resource, then sets the name text.
            6 -> {
                val userLockBinding = first as UserLockBinding
                val userLockPayActivity = second as MomentUserLockPayActivity
                AvatarBinder.bindAvatar(
                        userLockBinding.imgAvatar,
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
                // The background photo view is loaded from the same avatar URL as the avatar view.
                // Apart from the URL, it uses the builder's default parameters.
                AvatarBinder.applyRequest(
                        userLockBinding.imgPhotoBg,
                        ImageLoadParam.Builder().url(userLockPayActivity.user.avatar).build()
                )
            }
            // Any other kind does nothing.
            else -> {
            }
        }
    }
}
