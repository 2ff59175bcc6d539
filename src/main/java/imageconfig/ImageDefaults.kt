package imageconfig

import com.obvovik.heyo.R

/** Images shown while a card photo loads (PLACEHOLDER) and when it fails to load (ERROR). */
object ImageDefaults {
    @JvmField
    val PLACEHOLDER = R.drawable.album_default_ic

    @JvmField
    val ERROR = R.drawable.album_default_ic
}
