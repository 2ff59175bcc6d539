/*
 * Holds the current session's token, name, login flag and device id in a process-wide singleton,
 * and builds preference key strings by passing a base name and a suffix to LogBuilder.getString.
 */
package app.prefs

import util.LogBuilder

object Prefs {
    var userToken: String = ""
    var userName: String = ""
    var loggedIn: Boolean = false
    var deviceId: String = ""

    /** A per-user MMKV key: the key with the user's suffix appended. */
    fun key(key: String, suffix: String?): String = LogBuilder.getString(key, suffix)

    object PrefKeys {
        // These keys are computed once, on the first access to PrefKeys, so deviceId must already
        // be set by then; later changes to deviceId do not update them.
        val canAccessMorePhotoKey: String = LogBuilder.getString("key_can_access_more_photo", deviceId)
        val isReceptionistKey: String = LogBuilder.getString("key_is_receptionist", deviceId)
        val isReceptionistBaoDiKey: String = LogBuilder.getString("key_is_receptionist_bao_di", deviceId)
        // Being a var, this key can be reassigned after initialization, unlike the keys above.
        var backpackRedDotKey: String = LogBuilder.getString("backpack_red_dot", deviceId)
        var userKeySuffix: String = ""
    }

    /**
     * These are plain base names with no device or user suffix.
     */
    object HeyoKeys {
        val heyoGold = "heyo_gold"
        val heyoWhoLikesMeTimes = "heyo_who_likes_me_times"
        val heyoChat = "heyo_chat"
        val heyoFlashChat = "heyo_flash_chat"
    }
}
