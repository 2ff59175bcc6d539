/*
 * Decrypts one built-in Base64 text with AES in ECB mode with PKCS5 padding, keyed by the bytes of
 * a fixed string. Before Android O, where java.util.Base64 is absent, decrypt() returns the
 * encoded text unchanged.
 */
package app.util

import android.os.Build
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class AesCipher {
    private val cipher: Cipher
    private val keySpec: SecretKeySpec

    init {
        cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        val key = "YOUR_AES_KEY_16B"
        keySpec = SecretKeySpec(key.toByteArray(), "AES")
    }

    fun decrypt(): String {
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String(cipher.doFinal(Base64.getDecoder().decode("+BahDhrBVzDjctAjWJ16H/2mkf7RVS4VXej3GRWVsEGyxUwXcdQ/dCSjMmvNiylM")))
        } else {
            "+BahDhrBVzDjctAjWJ16H/2mkf7RVS4VXej3GRWVsEGyxUwXcdQ/dCSjMmvNiylM"
        }
    }
}
