package security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The signature of an unencrypted request: the hex SHA-256 digest of the text and the key.
 */
public class SignUtils {

    public static String sign(String text, String key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest((text + (key == null ? "" : key)).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
