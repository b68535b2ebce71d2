/*
 * Named option with a default value, where the key string alone decides equality and hashing. An
 * Updater writes the key bytes and a chosen value into a MessageDigest. The of factory takes a
 * caller's Updater, while ofKey and ofValue share a no-op one, so their options add nothing to a
 * digest. Key bytes are encoded to UTF-8 once, on first use, and reused.
 */
package app.option;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class Option<T> {

    private final String key;
    private final T value;

    private final Updater<T> updater;

    /**
     * Cached encoding of key; volatile so other threads see it once filled, and a race only
     * encodes twice with equal results.
     */
    private volatile byte[] keyBytes;

    private Option(String key, T value, Updater<T> updater) {
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    public static <T> Option<T> of(String key, T value, Updater<T> updater) {
        return new Option<>(key, value, updater);
    }

    private static <T> Updater<T> emptyUpdater() {
        // The unchecked cast holds for any T because the shared updater never reads its arguments.
        return (Updater<T>) EMPTY_UPDATER;
    }

    public static <T> Option<T> ofKey(String key) {
        return new Option<T>(key, null, Option.<T>emptyUpdater());
    }

    public static <T> Option<T> ofValue(String key, T value) {
        return new Option<T>(key, value, Option.<T>emptyUpdater());
    }

    private static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {

        }
    };

    private byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    public T getValue() {
        return value;
    }

    public void updateDigest(T value, MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            // Only keys are compared, so options with the same key but different defaults or
            // updaters count as equal.
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }

    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

}
