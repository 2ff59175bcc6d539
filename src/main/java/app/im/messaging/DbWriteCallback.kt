/*
 * Turns a message-list result into executor work. The received list goes both to an ActionRunnable
 * bound to the client and to an AppMessage that carries the shared flag, the references, the error
 * and the latch. The two run together as one CombinedRunnable.
 */
package app.im.messaging

import app.callback4.ActionRunnable
import app.im.chat.ResultCallback
import com.obvovik.im.datamodel.exception.IMException
import app.threadmonitor.TaskExecutor
import unnamed.CombinedRunnable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * 消息列表结果回调。
 * 将数据库任务与结果处理任务组合后提交给执行器运行。
 */
class DbWriteCallback(
    @JvmField val client: BaseImClient<*, *, *>,
    @JvmField val dbRunnable: AtomicBoolean,
    @JvmField val state: AtomicReference<*>,
    @JvmField val reference1: AtomicReference<*>,
    @JvmField val latch: CountDownLatch
) : ResultCallback<Any?> {
    /**
     * A null list is passed on as null; this method only builds and submits the combined task and
     * does no other work itself.
     */
    override fun onResult(success: Boolean, listObj: Any?, error: IMException?) {
        val messages = listObj as List<*>?
        val action = ActionRunnable(client, messages, 4)
        val appMessage = AppMessage(dbRunnable, success, state, messages, reference1, error, latch)
        TaskExecutor.execute(CombinedRunnable(action, appMessage, 7))
    }
}
