package config

import android.content.Context
import android.content.res.AssetManager
import java.io.File

/**
 * Where the beauty panel's resources live on the device: BeautyLoader sets context and filesDir in
 * initialize, then reads rootDirPath (also the root of the panel's item paths and of BeautyPaths).
 * The panel configuration itself is read by JsonParser from <root>/config.
 */
class BeautyConfig {
    var context: Context? = null
    var filesDir: String = ""

    /**
     * e.g. "/data/user/0/<app>/files/cosmos"; JsonParser reads configs.json from its config subdir.
     * The resources the app ships (assets/cosmos) are copied there while the config is not yet on
     * the device.
     */
    fun rootDirPath(): String {
        val root = File(filesDir, "cosmos")
        context?.let { if (!File(root, "config/configs.json").exists()) copy(it.assets, "cosmos", root) }
        return root.path
    }

    private fun copy(assets: AssetManager, path: String, to: File) {
        val names = assets.list(path).orEmpty()
        if (names.isNotEmpty()) {
            names.forEach { copy(assets, "$path/$it", File(to, it)) }
            return
        }
        to.parentFile?.mkdirs()
        assets.open(path).use { input -> to.outputStream().use { input.copyTo(it) } }
    }
}
