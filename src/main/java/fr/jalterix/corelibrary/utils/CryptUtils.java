/*
 * Hashes a string with SHA-1 over its UTF-8 bytes and returns the digest as forty lowercase hex
 * characters, or null when the runtime offers no SHA-1 digest.
 */
package fr.jalterix.corelibrary.utils;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptUtils {

    @NonNull
    private static String bytesToHex(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        for (byte aByte : bytes) {
            // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, which
            // keeps a zero pad: byte 0x0a gives 266, then "10a", then "0a".
            result.append(Integer.toString((aByte & 0xff) + 0x100, 16).substring(1));
        }
        return result.toString();
    }

    /**
     * Returns null instead of throwing when the algorithm lookup fails, so callers must handle
     * null.
     */
    public static String cryptShaSign(String value) {
        String encyrptedValue = null;

        try {
            MessageDigest shaDigest = MessageDigest.getInstance("SHA-1");
            shaDigest.update(value.getBytes(StandardCharsets.UTF_8));
            encyrptedValue = bytesToHex(shaDigest.digest());

        } catch (NoSuchAlgorithmException e) {
            // None
        }

        return encyrptedValue;
    }

}
