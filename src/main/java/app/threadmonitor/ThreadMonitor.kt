package app.threadmonitor

import android.os.SystemClock
import android.util.Log
import app.analytics.EventCache
import app.analytics.LogEvent
import app.callback4.DebugFlags
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ThreadPoolExecutor

object ThreadMonitor {
    @JvmField
    val runningTasks = ConcurrentHashMap<Any, ExecutorTask>()
    @JvmField
    val defaultListener: TimeoutListener = TimeoutListener()
    init {
        // Starting the watchdog happens when this object is first accessed, and the loop never
        // ends.
        WatchdogThread().start()
    }
    @JvmStatic
    fun reportPoolStatus(executor: ThreadPoolExecutor, poolName: String?) {
        val taskCount = executor.taskCount // 线程池总任务数
        val completedTaskCount = executor.completedTaskCount // 已完成的任务数
        val activeCount = executor.activeCount // 活动中的线程数
        val queueSize = executor.queue.size
        val notCompletedCount = activeCount + queueSize
        // Pools with more than 5 active or queued tasks are reported, and every pool is reported
        // when debug flags are on.
        if (notCompletedCount > 5 || DebugFlags.devMode) {
            val event = LogEvent("thread")
            event.put("thread_pool_name", poolName)
            event.put("task_count", taskCount)
            event.put("completed_task_count", completedTaskCount)
            event.put("active_count", activeCount)
            event.put("queue_size", queueSize) // queue是等待中的任务数
            event.put("not_completed_count", notCompletedCount) // notCompletedCount是未完成的任务数
            EventCache.getClient("app-performance")?.onLogEvent(event)
        }
    }

    fun reportTimeout(task: ExecutorTask) {
        // Event: key-value
        val event = LogEvent("thread-timeout")
        val thread = task.thread
         if(thread != null) {
             event.put("thread_name", thread.name)
             event.put("thread_id", thread.id)
         }
        event.put("id", task.uuid)
        val endedAt = task.endTime
        // An endedAt of 0 means the task has not finished, so the duration is reported as 0; for
        // example, start 1000 and end 7500 give 6500.
        event.put("exec_duration", if (endedAt != 0L) endedAt - task.startTime else 0L)
        event.put("exec_from_now", SystemClock.elapsedRealtime() - task.startTime)
        event.put("detail", Log.getStackTraceString(task.creationTrace))
        EventCache.getClient("app-performance")?.onLogEvent(event)
    }

    class WatchdogThread : Thread() {
        init {
            name = WatchdogThread::class.java.simpleName
        }

        override fun run() {
            while (true) {
                // Waiting in a loop on the elapsed time makes each cycle last at least 5000 ms,
                // even after a spurious wakeup or an interrupt.
                synchronized(this) {
                    val lastStartAt = SystemClock.elapsedRealtime()
                    var waitMillis = 5000L
                    while (waitMillis > 0) {
                        try {
                            (this as Object).wait(waitMillis)
                        } catch (ignored: InterruptedException) {
                        }
                        val elapsed =
                            SystemClock.elapsedRealtime() - lastStartAt
                        waitMillis = 5000L - elapsed
                    }
                }
                // Tasks are not removed here, so a task still running is reported again on every 5
                // s cycle.
                for (task in runningTasks.values) {
                    if (task.duration > 5000L) {
                        reportTimeout(task)
                    }
                }
            }
        }
    }

    class TimeoutListener : ThreadEventReporter {
        fun onTimeout(task: ExecutorTask?) {
            // Finished tasks are always dropped from tracking, but only those over 5000 ms are
            // reported.
            runningTasks.remove(task!!.uuid)
            if (task.duration > 5000L) {
                reportTimeout(task)
            }
        }
    }
}
