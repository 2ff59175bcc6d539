package uri

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.compress.UriPathUtil

/**
 * Turns a picture URI (as the capture screen hands it back) into a file path: a file URI gives its
 * path, a content URI the path the media store keeps for it; null when there is none.
 */
object UriPathResolver {

    @JvmStatic
    fun toPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        return when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> UriPathUtil.getDataColumn(context, uri, null, null)
                ?.takeIf { it.isNotEmpty() }
            else -> null
        }
    }
}
