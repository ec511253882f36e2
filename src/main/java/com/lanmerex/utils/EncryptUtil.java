/*
 * Hashes text with MD5 over its UTF-8 bytes and returns 32 lower-case hex characters.
 */
package com.lanmerex.utils;

import java.security.MessageDigest;

public class EncryptUtil {

    /** MD5 as lower-case hex, the form the server compares passwords in. */
    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, and %02x pads, so
                // 0x0a becomes "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // A missing algorithm or charset becomes an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
