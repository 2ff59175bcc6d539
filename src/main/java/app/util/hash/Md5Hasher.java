/*
 * Turns a string into the lowercase hex form of its MD5 digest, two characters per byte.
 */
package app.util.hash;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Hasher {
	static {
		"&quot;".toCharArray();
		"&apos;".toCharArray();
		"&amp;".toCharArray();
		"&lt;".toCharArray();
		"&gt;".toCharArray();
	}

	public static String hash(String s) {
		try {
			// Create MD5 Hash
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(s.getBytes());
			byte[] messageDigest = digest.digest();

			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				// Masking with 0xFF makes negative bytes positive, so byte -1 gives "ff"; values
				// below 16 get a leading zero, so 10 becomes "0a".
				StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & messageDigest[i]));
				while (h.length() < 2) {
					h.insert(0, "0");
				}
				hexString.append(h);
			}

			return hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		// If MD5 is unavailable, the input comes back unhashed.
		return s;
	}
}
