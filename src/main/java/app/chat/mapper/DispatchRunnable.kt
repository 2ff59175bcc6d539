package app.chat.mapper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.camera.core.impl.DeferrableSurface
import app.callback4.ShowVerifyDialogV2Push
import app.chat.cleanup.PurchaseHistoryHelper
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import dbtask.DbTasks
import app.dispatch.ActionRunnable
import app.events.cleanup.CleanupEvent
import app.fragment.base.BaseFragment
import app.lazy.LazyValue
import app.message.query2.ConversationManager
import app.notice.NoticeData
import app.runnable.BindFuidTask
import androidx.room.internal.ConfigWriteTask
import app.threadmonitor.TaskExecutor
import app.ui.binding.ActivityRoomBinding
import app.util.ScreenAdapter
import app.util2.ViewUtils
import com.bytedance.realx.video.EglBase
import com.bytedance.realx.video.EglRenderer
import com.galravan.xeengine.audio.IXAudioPlayer
import com.galravan.xeengine.game.GameEngine
import com.galravan.xeengine.lua.XELuaEngine
import com.facebook.login.u1b15u1b19u1b18u1b19_2
import com.ss.bytertc.engine.ui.VideoFrameRender
import com.obvovik.app.feature.developer.CrashLogActivity
import com.obvovik.app.util.extension.displayMetrics
import java.util.Objects

/**
 * Runnable that performs one of several deferred actions, selected by [action],
 * on the given receiver and argument.
 */
class DispatchRunnable(
    private val receiver: Any?,
    private val argument: Any?,
    private val action: Int
) : Runnable {
    /**
     * Picks one branch by the action code and casts the receiver and argument to the types that
     * branch expects, so a pair that does not match the code fails with a ClassCastException.
     * Codes 0 to 9 each have a branch, and any other value, negatives included, falls to the
     * conversation cleanup branch at the end.
     */
    override fun run() {
        val target = this.receiver
        val arg = this.argument
        when (this.action) {
            0 -> {
                val surface = target as DeferrableSurface
                val stackTrace = arg as String
                Objects.requireNonNull(surface)
                try {
                    // get() blocks the thread running this runnable until the surface's
                    // termination future completes; a future that completes with an exception
                    // lands in the catch block.
                    surface.mTerminationFuture.get()
                    // On normal completion the global total count is decremented once for this
                    // surface and logged together with the current used count.
                    surface.printGlobalDebugCounts(
                        "Surface terminated",
                        DeferrableSurface.TOTAL_COUNT.decrementAndGet(),
                        DeferrableSurface.USED_COUNT.get()
                    )
                    return
                } catch (e: Exception) {
                    // The argument string is logged as the stack trace next to the surface before
                    // the failure is rethrown.
                    ShowVerifyDialogV2Push.logError(
                        "DeferrableSurface",
                        "Unexpected surface termination for $surface\nStack Trace:\n$stackTrace",
                        null
                    )
                    // The closed flag and use count are read while the surface lock is held, so
                    // both describe one state; the exception, with the original cause attached,
                    // then propagates out of run.
                    synchronized(surface.mLock) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface,
                                java.lang.Boolean.valueOf(surface.mClosed),
                                Integer.valueOf(surface.mUseCount)
                            ),
                            e
                        )
                    }
                }
            }
            // Codes 1, 2, 3 and 6 only forward the cast receiver and argument to a static method
            // on the receiver's class; any result or error comes from that method.
            1 -> {
                EglRenderer.runOnRenderThread(target as EglRenderer, arg as Runnable)
                return
            }
            2 -> {
                GameEngine.setAudioPlayer(target as GameEngine, arg as IXAudioPlayer)
                return
            }
            3 -> {
                XELuaEngine.executeScript(target as XELuaEngine, arg as String)
                return
            }
            4 -> {
                // The receiver cast allows null, so a null helper passes the cast; the !! below
                // then throws inside the try, and the crash shield handler receives that error
                // instead of run.
                val helper = target as PurchaseHistoryHelper?
                val runnable = arg as Runnable
                val callback = PurchaseHistoryHelper.queryCallback;
                // While the crash shield marks the helper class as crashing, the query is skipped
                // and the runnable argument is never passed on.
                if (!CrashShieldHandler.isObjectCrashing(PurchaseHistoryHelper::class.java)) {
                    try {
                        val purchases = helper!!.purchases
                        // The purchases are copied into a new ArrayList, so the query gets a
                        // snapshot of the list as it is at this point.
                        helper.queryPurchases(ArrayList(purchases), runnable)
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, PurchaseHistoryHelper::class.java)
                    }
                }
                return
            }
            5 -> {
                val loginEventLogger = target as u1b15u1b19u1b18u1b19_2
                val bundle = arg as Bundle
                val companion = u1b15u1b19u1b18u1b19_2.ᬕᬘᬙᬘᬘ;
                // This uses the same guard as code 4: nothing happens while the class is flagged,
                // and any throwable from the call below goes to the shield instead of out of run.
                if (!CrashShieldHandler.isObjectCrashing(u1b15u1b19u1b18u1b19_2::class.java)) {
                    try {
                        // Sends the bundle under the event name fb_mobile_login_heartbeat through
                        // a member object held by the receiver.
                        loginEventLogger.ᬙᬕᬘᬕᬘᬘ.ᬙᬕᬘᬕᬘᬙ("fb_mobile_login_heartbeat", bundle)
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, u1b15u1b19u1b18u1b19_2::class.java)
                    }
                }
                return
            }
            6 -> {
                VideoFrameRender.init(target as VideoFrameRender, arg as EglBase.Context)
                return
            }
            7 -> {
                val baseFragment: BaseFragment = target as BaseFragment
                val startIndex = BaseFragment.START_INDEX;
                // Passes a fixed status string to the fragment; this code does not use the
                // argument.
                baseFragment.showStatus("onCreateSafelyAfterAppFinishInit")
                return
            }
            8 -> {
                val crashLogActivity: CrashLogActivity = target as CrashLogActivity
                val list = arg as List<String?>
                val defaultIndex = CrashLogActivity.DEFAULT_INDEX;
                val crashLogListAdapter = crashLogActivity.adapter
                // Replaces the adapter's items with the given list and then refreshes the adapter;
                // the list type allows null entries.
                crashLogListAdapter.items = list
                crashLogListAdapter.refresh()
                return
            }
            9 -> {
                val view: ActivityRoomBinding = target as ActivityRoomBinding
                val data = arg as NoticeData
                val layoutParams2 = view.noticeView.bubbleContainer.layoutParams
                // The container height copies the bottom edge of the seat gift layout, so it
                // relies on that view having been laid out; before layout, bottom is 0 and the
                // container gets height 0.
                layoutParams2.height = view.seatGiftAnimLayout.bottom
                view.noticeView.bubbleContainer.layoutParams = layoutParams2
                val layoutParams3 = view.noticeView.bubbleTail.layoutParams
                val bottom = view.clHeaderWrap.bottom.toFloat()
                val lazyMetrics: LazyValue = displayMetrics
                // Tail height is the header wrapper's bottom plus 7 dp in pixels, truncated to
                // Int; for example, a bottom of 120 px with 7 dp converting to 21 px gives 141.
                layoutParams3.height =
                    (ScreenAdapter.dpToPx(7) + bottom).toInt()
                view.noticeView.bubbleTail.layoutParams = layoutParams3
                val task = BindFuidTask(
                    view,
                    data,
                    3
                );
                // The bind task is posted to the bubble view, so it runs later from that view's
                // queue, after the layout params above have been set.
                view.noticeView.rlBubble.post(task)
                ViewUtils.prepare(view.noticeView.rlBubble)
                // Visibility is read after ViewUtils.prepare and before the posted task runs. A
                // bubble that is not visible scales up from 0 to 1 on both axes together, while a
                // visible one is simply set to full scale.
                if (view.noticeView.rlBubble.visibility != View.VISIBLE) {
                    val bubble: View = view.noticeView.rlBubble
                    val animatorOfFloat: ObjectAnimator? =
                        ObjectAnimator.ofFloat(bubble, View.SCALE_X, *floatArrayOf(0.0f, 1.0f))
                    val animatorOfFloat2: ObjectAnimator? =
                        ObjectAnimator.ofFloat(bubble, View.SCALE_Y, *floatArrayOf(0.0f, 1.0f))
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(animatorOfFloat, animatorOfFloat2)
                    animatorSet.start()
                } else {
                    view.noticeView.rlBubble.scaleX = 1.0f
                    view.noticeView.rlBubble.scaleY = 1.0f
                }
                return
            }
            else -> {
                // Cleanup has three steps in order: an ActionRunnable carrying a CleanupEvent for
                // the key goes to TaskExecutor, a ConfigWriteTask for the key goes to DbTasks, and
                // then the listener is notified directly.
                val conversationManager = target as ConversationManager
                val key = arg as String
                val instance = ConversationManager.instance;
                Objects.requireNonNull(conversationManager)
                val cleanupEvent = CleanupEvent(key, 1)
                TaskExecutor.execute(
                    ActionRunnable(
                        conversationManager,
                        cleanupEvent,
                        key,
                        2
                    )
                )
                DbTasks.execute(ConfigWriteTask(key))
                val chatCacheListener = conversationManager.listener
                // The listener is optional; when it is null the removal is not reported, but both
                // tasks above have already been submitted.
                chatCacheListener?.onRemoved(key)
                return
            }
        }
    }
}
