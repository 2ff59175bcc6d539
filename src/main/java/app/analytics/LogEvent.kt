/*
 * Builds one analytics event as an insertion-ordered parameter map. The constructor records the
 * event name, formatted session time, network class, foreground state and time since session
 * start, then copies every process-wide value set through the companion's put. Callers then chain
 * put to add fields, or start followed by end to record a millisecond duration, and can read
 * params or toString for the result.
 */
package app.analytics

import android.net.NetworkInfo
import android.os.SystemClock
import android.text.TextUtils
import android.util.ArrayMap
import app.activity.AppForeground
import session.SessionStart
import com.srain.cube.util.NetworkStatusManager
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.Locale

class LogEvent(eventName: String) {

    companion object Recorder {
        /**
         * Shared by all events; SimpleDateFormat is not thread-safe, and here it is only used
         * inside the globalMap lock in init.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        private val globalMap = ArrayMap<String, Any?>()

        /**
         * Sets a value that every LogEvent constructed afterwards copies; events already built are
         * unaffected.
         */
        fun put(key: String, value: Any?) {
            checkKey(key)
            synchronized(globalMap) {
                globalMap[key] = value
            }
        }

        private fun checkKey(key: String) {
            // Empty keys, or keys containing a space, throw instead of being stored.
            if (TextUtils.isEmpty(key) || key.contains(" ")) {
                throw RuntimeException("Illegal key for LogEvents")
            }
        }
    }

    val params: LinkedHashMap<String, Any?>
    val eventName = eventName

    init {
        val map = LinkedHashMap<String, Any?>()
        // Holding the lock for the whole build keeps the global values consistent with concurrent
        // put calls and serializes use of the shared date format.
        synchronized(globalMap) {
            map["eventName"] = eventName
            map["ctime"] = dateFormat.format(SessionStart.getInstance().currentTime())
            // Network type 1 is Wi-Fi, 0 is mobile; mobile subtypes are grouped into 2G/3G/4G
            val info: NetworkInfo? = NetworkStatusManager.instance.mNetworkInfo
            // Starts at 0, so missing or disconnected network info and unlisted subtypes end up as
            // UNKNOWN; 999 marks Wi-Fi.
            var generation = 0
            if (info != null && info.isConnected) {
                if (info.type == 1) {
                    generation = 999
                } else if (info.type == 0) {
                    generation = when (info.subtype) {
                        1, 2, 4, 7, 11 -> 1
                        3, 5, 6, 8, 9, 10, 12, 14, 15 -> 2
                        13 -> 3
                        else -> 0
                    }
                }
            }
            map["network"] = when (generation) {
                1 -> "2G"
                2 -> "3G"
                3 -> "4G"
                999 -> "WIFI"
                else -> "UNKNOWN"
            }
            map["isForeground"] = AppForeground.instance.isForeground()
            val session = SessionStart.getInstance()
            // Milliseconds since the session's start, on the monotonic clock.
            map["usedDuration"] = SystemClock.elapsedRealtime() - session.startElapsedRealtime
            // Copied last, so a global value under a built-in key, e.g. "network", replaces the
            // one computed above.
            map.putAll(globalMap)
        }
        params = map
    }

    fun put(key: String, value: Any?): LogEvent {
        checkKey(key)
        params[key] = value
        return this
    }

    /**
     * Stores the wall-clock time without the key check; end later replaces it with the elapsed
     * milliseconds.
     */
    fun start(key: String): LogEvent {
        return putRaw(key, System.currentTimeMillis())
    }

    private fun putRaw(key: String, value: Any?): LogEvent {
        params[key] = value
        return this
    }

    fun end(key: String): LogEvent {
        val end = System.currentTimeMillis()
        // With no recorded start the fallback is read just after end, giving a delta near 0; with
        // start 1000 and end 1250 the stored value is 250.
        val start = params[key] ?: System.currentTimeMillis()
        val delta = end - (start as Long)
        // Removing before re-adding moves the key to the end of the insertion order instead of
        // keeping the start's position.
        params.remove(key)
        put(key, delta)
        return this
    }

    override fun toString(): String {
        return params.toString()
    }

}
