/*
 * Runs one deferred action on targetRef when posted, with kind choosing both the action and the
 * type that targetRef is cast to. The actions include cancelling a future, running a
 * SurfaceTextureHelper step, setting a translate view holder's state, routing a deep link,
 * restarting video playback in a match fragment, queuing a batch database write and starting a
 * call presenter. Any kind without its own branch, such as 2, 3 or 5, falls to the CallController
 * case.
 */
package app.callback4

import com.bytedance.realx.video.SurfaceTextureHelper
import com.obvovik.app.feature.chat.viewholder.receive.ChatMessageReceiveTextWithTranslateViewHolder
import com.obvovik.heyo.feature.main.controller.VideoPlayController
import com.obvovik.heyo.feature.match.fragments.VideoPlayFragment
import binding.FragmentVideoPlayBinding
import app.util2.ViewUtils
import app.deeplink.DeepLinkRouter
import app.engine.AppResources
import app.task.executor.ExecutableFuture
import app.support.BatchWriteTask
import app.call.control.CallController
import app.common.DispatchStateUiListener
import com.android.billingclient.api.AppLog
import dbtask.DbTasks

// Runs one deferred action, chosen by kind, on the object held in targetRef
class DeferredTargetRunnable(val targetRef: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (targetRef as ExecutableFuture<*>).cancel(true)
            }

            1 -> {
                SurfaceTextureHelper.`textureToYUV$lambda$2`(targetRef as SurfaceTextureHelper)
            }


            4 -> {
                val holder = targetRef as ChatMessageReceiveTextWithTranslateViewHolder
                holder.setTranslateState(20)
            }


            6 -> {
                // Here targetRef is the link itself, routed with the application context rather
                // than a view or activity context.
                val stopUrl = targetRef as String
                DeepLinkRouter.instance.route(AppResources.getAppContext(), stopUrl)
            }

            7 -> {
                val fragment = targetRef as VideoPlayFragment
                val binding = fragment.binding
                // When the fragment's binding is gone, the UI changes are skipped, but the current
                // video below still plays if one is queued and a player exists.
                if (binding != null) {
                    ViewUtils.hide(binding.tvNext)
                    ViewUtils.hide(binding.imgSayHi)
                    ViewUtils.show(binding.videoPlayer)
                    ViewUtils.show(binding.localVideoContainer)
                    // Releases the previous playback before setUp loads the queue's current video.
                    binding.videoPlayer.release()
                }
                val videoInFo = VideoPlayController.VideoQueueHolder.currentVideo
                if (videoInFo != null) {
                    AppLog.d("app-video-match", "play video runnable, url : " + videoInFo.playUrl)
                    AppLog.d("app-video-match", "call playVideo() url: " + videoInFo.playUrl)
                    val player = VideoPlayController.player
                    if (player != null) {
                        player.setUp(videoInFo.playUrl, true, "")
                        // Attaches a fresh state listener for this video each time, before
                        // playback starts.
                        player.setGSYStateUiListener(DispatchStateUiListener(videoInFo, 11))
                        player.startPlayLogic()
                    }
                }
            }

            8 -> {
                val list = targetRef as List<*>
                DbTasks.execute(BatchWriteTask(list, 1))
            }

            else -> {
                val controller = targetRef as CallController
                val listener = controller.presenter
                // A controller without a presenter makes this kind a no-op.
                if (listener != null) {
                    listener.onStart()
                }
            }
        }
    }
}
