/*
 * Performs RSA encryption, RSA decryption and SHA1withRSA signature checks with a Base64-encoded
 * X.509 public key. Long inputs are cut into blocks sized for a 256-byte modulus, each block goes
 * through doFinal, and concatBytes joins the results. The String methods wrap the byte methods
 * with UTF-8 conversion and Base64 without line breaks.
 */
package com.brisaria.jst.org.common.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class RsaUtil {

    /**
     * A null first array yields a copy of second, which is how the block loops start from a null
     * result; otherwise a new array holds first followed by second.
     */
    private static byte[] concatBytes(byte[] first, byte... second) {
        if (first == null) return copyBytes(second);
        if (second == null) return copyBytes(first);
        byte[] combined = new byte[first.length + second.length];
        System.arraycopy(first, 0, combined, 0, first.length);
        System.arraycopy(second, 0, combined, first.length, second.length);
        return combined;
    }

    private static byte[] copyBytes(byte[] source) {
        if (source == null) return null;
        return source.clone();
    }

    public static byte[] decodeBase64(String text) throws Exception {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static String decryptString(String data, String publicKey)
            throws Exception {
        return new String(decryptBytes(decodeBase64(data), publicKey), "UTF-8");
    }

    /**
     * The key string must decode to X.509 SubjectPublicKeyInfo bytes; mode 2 is
     * Cipher.DECRYPT_MODE, applied with the public key.
     */
    public static byte[] decryptBytes(byte[] data, String publicKey)
            throws Exception {
        byte[] keyBytes = decodeBase64(publicKey);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey key = keyFactory.generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return doRsaDecrypt(cipher, data);
    }

    public static String encodeBase64(byte[] data)
            throws Exception {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encryptString(String data, String publicKey)
            throws UnsupportedEncodingException, Exception {
        return encodeBase64(encryptBytes(data.getBytes("UTF-8"), publicKey));
    }

    public static byte[] encryptBytes(byte[] data, String publicKey)
            throws Exception {
        byte[] keyBytes = decodeBase64(publicKey);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey key = keyFactory.generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return doRsaEncrypt(cipher, data);
    }

    // 按256字节分块解密
    private static byte[] doRsaDecrypt(Cipher cipher, byte[] data)
            throws IllegalBlockSizeException, BadPaddingException {
        // The result starts as null, so an empty input returns null rather than an empty array;
        // the input is read in 256-byte pieces.
        byte[] result = null;
        int offset = 0;
        while (offset < data.length) {
            int end = offset + 256;
            byte[] chunk = copyRange(data, offset, end);
            byte[] block = cipher.doFinal(chunk);
            result = concatBytes(result, block);
            offset = end;
        }
        return result;
    }

    // 按245字节分块加密(256字节块减去PKCS1填充的11字节)
    private static byte[] doRsaEncrypt(Cipher cipher, byte[] data)
            throws IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        byte[] result = null;
        int offset = 0;
        while (offset < data.length) {
            // For 600 bytes the chunks are 0 to 245, 245 to 490 and 490 to 600, the last only 110
            // bytes because copyRange clamps end. With a 2048-bit key each chunk yields one
            // 256-byte block, 768 bytes in all, which doRsaDecrypt splits back in 256-byte steps.
            int end = offset + 245;
            byte[] chunk = copyRange(data, offset, end);
            byte[] block = cipher.doFinal(chunk);
            result = concatBytes(result, block);
            offset = end;
        }
        return result;
    }

    /**
     * Clamps start to 0 and end to the array length, so the last chunk of a loop is just shorter;
     * an empty or reversed range gives an empty array.
     */
    private static byte[] copyRange(byte[] source, int start, int end) {
        if (source == null) return null;
        if (start < 0) start = 0;
        if (end > source.length) end = source.length;
        int length = end - start;
        if (length <= 0) return new byte[0];
        byte[] range = new byte[length];
        System.arraycopy(source, start, range, 0, length);
        return range;
    }

    public static boolean verifySignature(String data, String publicKey, String sign)
            throws Exception {
        return verifySignatureBytes(data.getBytes("UTF-8"), publicKey, sign);
    }

    public static boolean verifySignatureBytes(byte[] data, String publicKey, String sign)
            throws Exception {
        byte[] keyBytes = decodeBase64(publicKey);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey key = keyFactory.generatePublic(keySpec);
        // Checks a SHA1WithRSA signature over the raw data bytes; sign is Base64, a mismatch
        // returns false, and a malformed key throws.
        Signature signature = Signature.getInstance("SHA1WithRSA");
        signature.initVerify(key);
        signature.update(data);
        return signature.verify(decodeBase64(sign));
    }
}
