/*
 * Turns a string into a SHA-256 digest of its UTF-8 bytes, written as two hex digits per byte, so
 * the result is always 64 characters long.
 */
package com.obvovik.heyo.feature.register.log

import java.security.MessageDigest

object RegisterLogger {

    // SHA-256 of the input, as lowercase hex
    @JvmStatic
    fun hashRawIdentifiers(input: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(input.toByteArray(Charsets.UTF_8))
        return hashBytes.joinToString("") { "%02x".format(it) }.lowercase()
    }
}
