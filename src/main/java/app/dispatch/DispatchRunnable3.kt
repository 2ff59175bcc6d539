package app.dispatch

import android.view.SurfaceView
import com.galravan.xeengine.cv.bean.XEFaceSegmentInfo
import com.galravan.xeengine.xnative.XEEventDispatcher
import com.ss.bytertc.engine.mediaio.SurfaceEglRender
import com.obvovik.app.feature.conversation.ConversationViewPagerFragment
import java.util.concurrent.Callable
import app.functional.ResultCallback
import app.threadmonitor.TaskExecutor

/**
 * Runs one of several deferred actions, chosen by [id], on the two captured values.
 */
class DispatchRunnable3(val first: Any?, val second: Any?, val id: Int) :
    Runnable {
    /**
     * Each case casts first and second to the types it expects, so a wrong pairing for an id fails
     * with ClassCastException. Any id other than 6, 9 and 10 falls to the last case.
     */
    override fun run() {
        when(id){
            6->{
                XEEventDispatcher.setFaceSegmentInfo(first as XEEventDispatcher, second as XEFaceSegmentInfo)
            }
            9->{
                val target=first as Callable<*>
                @Suppress("UNCHECKED_CAST")
                val call=second as ResultCallback<Any?>?
                try {
                    // The callable runs on the current thread; its result or throwable is posted
                    // to the callback through TaskExecutor, and with no callback both are
                    // discarded.
                    val result = target.call()
                    if (call != null) {
                        TaskExecutor.post { call.onSuccess(result) }
                    }
                } catch (th: Throwable) {
                    if (call != null) {
                        TaskExecutor.post { call.onError(th) }
                    }
                }
            }
            10->{
                SurfaceEglRender.attachSurfaceView(first as SurfaceEglRender, second as SurfaceView)
            }
            else->{
                // The conversation is scrolled to with a final argument of 0.
                ConversationViewPagerFragment.scrollToConversation(first as ConversationViewPagerFragment, second as String, 0)
            }
        }
    }


}
