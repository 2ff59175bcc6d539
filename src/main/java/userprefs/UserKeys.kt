package userprefs

/**
 * MMKV keys of the signed-in user's state. Before the per-user migration (AppStartupInitializer)
 * they are the plain keys; userKeySuffix is the current user's suffix ("_<uid>") after it.
 */
object UserKeys {
    var userKeySuffix: String = ""
    val tokenInfo = "token_info"
    val uid = "uid"
    val loggedIn = "logged_in"
    val deviceId = "device_id"
    val userName = "user_name"
    val userToken = "user_token"
    val canAccessMorePhotoKey = "key_can_access_more_photo"
}
