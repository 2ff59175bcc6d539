package com.obvovik.base.utils.extensions

import android.content.res.Resources
import android.util.TypedValue
import java.io.File
import java.io.FileInputStream
import java.net.URLDecoder
import java.security.MessageDigest
import validation.UrlValidator

fun String.urlDecode()
    : String {
    return try {
        // Invalid encodings are caught and the input is returned unchanged.
        URLDecoder.decode(this, "UTF-8")
    } catch (ex: Exception) {
        this
    }
}

fun File.md5(): String? {
    val digest = MessageDigest.getInstance("MD5")
    // Paths rejected by the validator return null before the file is opened.
    if (!UrlValidator.clMatch(this.absolutePath)) return null
    val blockSize = 8192
    return try {
        FileInputStream(this).use { fis ->
            val buffer = ByteArray(blockSize)
            var bytesRead: Int
            // any() never sees true, so the loop reads 8192-byte blocks until read returns -1.
            while (generateSequence { bytesRead = fis.read(buffer); bytesRead.takeIf { it != -1 } }
                    .any { digest.update(buffer, 0, it); false }) {
            }

            val digestBytes = digest.digest()
            // Each byte becomes two lowercase hex digits, giving a 32-character string.
            digestBytes.joinToString("") { "%02x".format(it) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Float.dpToPx(): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
}

fun Int.dpToPx(): Float = toFloat().dpToPx()
