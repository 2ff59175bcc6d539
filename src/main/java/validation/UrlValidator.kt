package validation

import android.text.TextUtils
import java.io.File

/**
 * Path checks made before a local file is read (File.md5 in base.utils.extensions).
 */
object UrlValidator {

    /** True when the path names an existing regular file. */
    @JvmStatic
    fun clMatch(path: String?): Boolean = !TextUtils.isEmpty(path) && File(path!!).isFile
}
