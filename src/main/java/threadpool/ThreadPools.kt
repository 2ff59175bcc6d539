package threadpool

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** Named thread pools for work that must not share the app's common pool (chat paging). */
object ThreadPools {

    /**
     * A pool of [core]..[max] threads named prefix + number, queueing without bound; idle threads
     * leave after 30 s. With core 0 and max 1 the tasks run one after another on a single thread.
     */
    @JvmStatic
    fun createThreadPool(prefix: String, core: Int, max: Int): ThreadPoolExecutor {
        val counter = AtomicInteger(1)
        val factory = ThreadFactory { r -> Thread(r, prefix + counter.getAndIncrement()) }
        return ThreadPoolExecutor(core, max, 30L, TimeUnit.SECONDS, LinkedBlockingQueue(), factory)
    }
}
