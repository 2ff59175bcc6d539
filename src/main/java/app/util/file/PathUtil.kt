package app.util.file

import java.io.File

/** File path checks of the beauty model/mask loaders. */
object PathUtil {

    /** True when something (file or directory) exists at the path. */
    @JvmStatic
    fun exists(path: String): Boolean = path.isNotEmpty() && File(path).exists()

    @JvmStatic
    fun isExistingPath(path: String?): Boolean = path != null && exists(path)
}
