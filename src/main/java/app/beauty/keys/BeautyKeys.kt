package app.beauty.keys

/**
 * MMKV keys of the video-call beauty settings (NewBeautyPanelFragment, its seek bar and close dialog,
 * BeautyLoader's tab provider): the slider value (0..1) of each beauty item 1001..1005, whether the
 * user has stored a slider value, and whether the one-tap "new beauty" is switched on.
 */
object BeautyKeys {
    const val beautyKey1001 = "beauty_value_1001"
    const val beautyKey1002 = "beauty_value_1002"
    const val beautyKey1003 = "beauty_value_1003"
    const val beautyKey1004 = "beauty_value_1004"
    const val beautyKey1005 = "beauty_value_1005"

    /** Set when the user drags a beauty slider; cleared by the panel's defaults. */
    const val appliedFlag = "beauty_value_applied"

    /** The one-tap beauty switch (the panel's close/open text). */
    const val newBeautyOpen = "beauty_new_beauty_open"
}
