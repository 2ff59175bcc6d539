/*
 * Pairs a thread-safe count starting at 0 with a limit starting at 20.
 */
package app.prefs

import java.util.concurrent.atomic.AtomicInteger

class Counters {
    val count: AtomicInteger = AtomicInteger(0)
    val limit: AtomicInteger = AtomicInteger(20)
}
