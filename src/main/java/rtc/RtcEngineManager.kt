package rtc

import com.ss.bytertc.engine.RTCVideo

/** Holds the RTC engine used for calls; AppHelper logs it out after logout. */
class RtcEngineManager private constructor() {

    @Volatile
    var engine: RTCVideo? = null

    companion object {
        @JvmStatic
        val instance: RtcEngineManager by lazy { RtcEngineManager() }
    }
}
