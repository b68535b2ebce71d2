/*
 * Encrypts and decrypts data with AES in CBC mode with PKCS5 padding, taking the key as a UTF-8
 * string. The public methods turn the key into bytes and also hand the same key string to the
 * private workers as the IV source, so a round trip needs the same key on both sides.
 */
package com.brisaria.jst.org.common.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static String decrypt(byte[] data, String key) throws Exception {
        return new String(decryptBytes(data, toUtf8Bytes(key), "AES", "AES/CBC/PKCS5Padding", key), StandardCharsets.UTF_8);
    }

    private static byte[] decryptBytes(byte[] data, byte[] keyBytes, String algorithm, String transformation, String iv) throws Exception {
        // Only 16, 24 or 32 byte keys pass: a 20-byte key fails because 20 % 8 is 4, and a 40-byte
        // key fails for being over 32.
        if ((keyBytes.length % 8 != 0) || (keyBytes.length < 16) || (keyBytes.length > 32)) throw new RuntimeException("AES密钥长度不合法");
        Cipher cipher = Cipher.getInstance(transformation);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algorithm);
        // The IV is the first 16 bytes of the iv string, as CBC takes a 16-byte IV.
        if ((iv != null) && (!"".equals(iv))) cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv.getBytes(), 0, 16));
        else cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return cipher.doFinal(data);
    }

    public static byte[] encrypt(String data, String key) throws Exception {
        return encryptBytes(toUtf8Bytes(data), toUtf8Bytes(key), "AES", "AES/CBC/PKCS5Padding", key);
    }

    private static byte[] encryptBytes(byte[] data, byte[] keyBytes, String algorithm, String transformation, String iv) throws Exception {
        if ((keyBytes.length % 8 != 0) || (keyBytes.length < 16) || (keyBytes.length > 32)) throw new RuntimeException("AES密钥长度不合法");
        Cipher cipher = Cipher.getInstance(transformation);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algorithm);
        // The IV is taken the same way as in decryptBytes.
        if ((iv != null) && (!"".equals(iv))) cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv.getBytes(), 0, 16));
        else cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        return cipher.doFinal(data);
    }

    public static byte[] toUtf8Bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
