/*
 * Wraps one non-null object as a key. Equality and hash code delegate to that object, while the
 * digest is fed the bytes of its toString in the CHARSET constant inherited from Key.
 */
package app.key;

import java.security.MessageDigest;

import app.option.Key;
import com.bumptech.glide.util.Preconditions;

/**
 * Key backed by an arbitrary object; the object's string form is fed to the digest.
 */
public final class ObjectKey implements Key {
    private final Object object;

    public ObjectKey(Object object) {
        // A null argument is rejected here, so equals, hashCode, toString and updateDigest never
        // see a null object.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
            "object=" + object +
            '}';
    }
}
