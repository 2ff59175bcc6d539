package keys

/** MMKV keys shared across screens. */
object PrefConstants {
    object PrefKeys {
        /** Per-account key removed from MMKV after logout. */
        const val KEY = "key_user_pref"
    }
}
