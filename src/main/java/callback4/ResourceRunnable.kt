/*
 * Performs one deferred release or refresh step per run, and kind selects how the single stored
 * target is cast and used. The branches range from closing a session resource under its lock to
 * rebuilding a lock-pay activity's message list. In that last case, the UI update is passed to the
 * activity's UI thread.
 */
package callback4

import com.bytedance.realx.video.SurfaceTextureHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.obvovik.app.feature.moment.activity.UserLockPayActivity

/**
 * Runs one of several deferred release or refresh actions, chosen by [kind].
 */
class ResourceRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val resource = target as SessionResource
                // Holding the lock while checking the closed flag keeps repeated or concurrent
                // runs from releasing twice. The flag is set only after all three steps finish, so
                // if one of them throws, the flag stays false.
                synchronized(resource.lock) {
                    if (!resource.closed) {
                        resource.stream.close()
                        resource.session.release()
                        resource.callback.onRelease()
                        resource.closed = true
                    }
                }
            }
            1 -> SurfaceTextureHelper.stopListening(target as SurfaceTextureHelper)
            2 -> {
                val layout = target as SmartRefreshLayout
                val listener = layout.mRefreshListener
                if (listener != null) {
                    listener.onRefresh(layout)
                } else {
                    // With no listener attached, the refresh is ended after a 2000 ms delay and
                    // marked as unsuccessful.
                    layout.finishRefresh(2000, false)
                }
            }
            3 -> {
                val view = target as input.InputPanel
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view.content)
            }
            4 -> {
                val activity = target as UserLockPayActivity
                val list = calls.ListCalls.listCall(
                    lockpay.LockPayListCall(activity)
                )
                val mables = calls.ListCalls.listCall(MessageListCall.ACTION_7)
                val mutableList = ArrayList<Any>()
                // Every entry must be a MessageRequest or the cast throws. Entries whose type
                // equals ACTION_7's type are dropped; for example, three entries with one ACTION_7
                // leave two.
                for (any in mables) {
                    val messageRequest =
                        any as requests.MessageRequest
                    if (messageRequest.type != action.MessageAction.ACTION_7.type) {
                        mutableList.add(any)
                    }
                }
                val tempList = mutableList as MutableList<Any>

                // Only the first lock-pay entry, if there is one, is placed at the front of the
                // filtered messages. An empty lock-pay result leaves the list unchanged.
                if (list.isNotEmpty()) {
                    tempList.add(0, list[0])
                }
                activity.messageList = tempList
                // The list is assigned on the current thread. Only the refresh with kind 9 is
                // handed to runOnUiThread.
                activity.runOnUiThread(UiRefreshRunnable(activity, 9))
            }
            else -> {
                val data = target as listing.ListData
                data.refresh()
            }
        }
    }
}
