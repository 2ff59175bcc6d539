// Stand-in for ByteDance AppLog's EncryptorUtil (com.bytedance.applog:RangersAppLog-Lite-global). The
// AppLog SDK and its native cipher are not served; this replacement is written from the app's callers.
package com.bytedance.applog.encryptor;

import java.util.Arrays;

public final class EncryptorUtil {
    private EncryptorUtil() {
    }

    /**
     * Encrypts the first len bytes of an event pack. The SDK's native cipher is not available, so
     * the bytes are passed on unchanged (a copy); null or a bad length gives null, as a failed
     * encryption does.
     */
    public static byte[] encrypt(byte[] data, int len) {
        if (data == null || len < 0 || len > data.length) {
            return null;
        }
        return Arrays.copyOf(data, len);
    }
}
