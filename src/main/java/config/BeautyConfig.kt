package config

import android.content.Context

/**
 * Where the beauty panel's resources live on the device: BeautyLoader sets context and filesDir in
 * initialize, then reads rootDirPath (also the root of the panel's item paths and of BeautyPaths).
 * The panel configuration itself is read by JsonParser from <root>/config.
 */
class BeautyConfig {
    var context: Context? = null
    var filesDir: String = ""

    /** e.g. "/data/user/0/<app>/files/cosmos"; JsonParser reads configs.json from its config subdir. */
    fun rootDirPath(): String = "$filesDir/cosmos"
}
