/*
 * Holds three concurrent String-keyed maps that can be read and updated from any thread without
 * extra locking.
 */
package app.ui.match

import java.util.concurrent.ConcurrentHashMap

object TaskRegistry {
    @JvmField
    val lastRunTimes = ConcurrentHashMap<String, Long>()
    @JvmField
    val intervalMillis = ConcurrentHashMap<String, Long>()
    @JvmField
    val pendingTasks = ConcurrentHashMap<String, Runnable>()
}
