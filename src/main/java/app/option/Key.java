/*
 * Contract for values that write their identity into a MessageDigest and define equality and
 * hashing; CHARSET fixes UTF-8 for key bytes.
 */
package app.option;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {

    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    boolean equals(Object o);

    int hashCode();
}
