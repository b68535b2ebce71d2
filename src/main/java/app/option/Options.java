/*
 * Map from Option to chosen value that also acts as a Key. updateDigest passes each stored option
 * and its value to that option's Updater, in the map's index order. get falls back to the option's
 * default when nothing was put; put overwrites and returns this for chaining. Equality and hashing
 * come from the stored map.
 */
package app.option;

import java.security.MessageDigest;

import androidx.collection.SimpleArrayMap;

public final class Options implements Key {

    private final SimpleArrayMap<Option<?>, Object> values = new SimpleArrayMap<>();

    /**
     * The generic helper recovers T so the Object value can be handed to the option's typed
     * updateDigest.
     */
    private static <T> void applyUpdate(Option<T> option, Object value, MessageDigest messageDigest) {
        option.updateDigest((T) value, messageDigest);
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);
            applyUpdate(key, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // containsKey is checked rather than testing for null, so an explicitly stored null is
        // returned instead of the default.
        return values.containsKey(option) ? (T) values.get(option) : option.getValue();
    }

    public void putAll(Options other) {
        values.putAll(other.values);
    }

    public <T> Options put(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }
}
