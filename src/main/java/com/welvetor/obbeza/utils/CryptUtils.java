/*
 * Hashes text with SHA-1 over its UTF-8 bytes and writes the digest as lowercase hex.
 */
package com.welvetor.obbeza.utils;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptUtils {

    /**
     * Returns a 40-character hex string, or null if the platform lacks SHA-1; a null clearText
     * throws NullPointerException.
     */
    public static String cryptShaSign(String clearText) {
        MessageDigest crypt = null;
        try {
            crypt = MessageDigest.getInstance("SHA-1");
            crypt.update(clearText.getBytes(StandardCharsets.UTF_8));
            return bytesToHex(crypt.digest());
        } catch (NoSuchAlgorithmException e) {
        }
        return null;
    }

    /**
     * Convert byte array to hex string
     *
     * @param bytes bytes to convert
     * @return Hex string
     */
    @NonNull
    private static String bytesToHex(byte[] bytes) {
        StringBuilder sbuf = new StringBuilder();
        for (int idx = 0; idx < bytes.length; idx++) {
            // Masking turns a signed byte such as -1 into 255, which prints as ff.
            int intVal = bytes[idx] & 0xff;
            // Values below 16 get a leading zero, so 10 becomes 0a and every byte takes two
            // characters.
            if (intVal < 0x10) {
                sbuf.append("0");
            }
            sbuf.append(Integer.toString(intVal, 16));
        }
        return sbuf.toString();
    }



}
