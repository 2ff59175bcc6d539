package app.session

import app.support.UserSession
import com.tencent.mmkv.MMKV

/**
 * The signed-in user's own key-value store (the MMKV named by the user id, as the other per-user
 * settings use it); null while nobody is signed in.
 */
object SessionHolder {

    @JvmStatic
    fun mmkv(): MMKV? {
        val uid = UserSession.instance.uid
        return if (uid.isNullOrEmpty()) null else MMKV.mmkvWithID(uid)
    }
}
