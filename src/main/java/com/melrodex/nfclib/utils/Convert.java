package com.melrodex.nfclib.utils;

public final class Convert {
    private Convert() {
    }

    /**
     * Hexadecimal form of the bytes, upper case, each byte separated by a space when asked.
     */
    public static String byteArrayToSHex(byte[] bytes, boolean withSpaces) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (withSpaces && i > 0) {
                builder.append(' ');
            }
            builder.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return builder.toString();
    }

    /**
     * The card serial number of an HCE instance carries its expiry as a big-endian count of
     * seconds since 1970; returns it in milliseconds.
     */
    public static long getExpirationTimestampFromCSN(byte[] csn) {
        long seconds = 0;
        for (byte b : csn) {
            seconds = (seconds << 8) | (b & 0xFF);
        }
        return seconds * 1000L;
    }
}
