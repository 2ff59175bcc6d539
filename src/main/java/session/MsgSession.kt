package session

import com.tencent.mmkv.MMKV

/** Message session state of the logged-in account: the (server clock) time of the last login. */
class MsgSession private constructor() {

    @Volatile
    var loginTime: Long = 0L
        private set

    fun updateLoginTime(time: Long) {
        loginTime = time
        MMKV.defaultMMKV().putLong(KEY_LOGIN_TIME, time)
    }

    companion object {
        private const val KEY_LOGIN_TIME = "key_msg_session_login_time"

        @JvmStatic
        val instance: MsgSession by lazy { MsgSession() }
    }
}
