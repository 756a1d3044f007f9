/*
 * Names one typed setting that has a default value and an updater that writes the setting into a
 * cache-key digest. Two options are equal when their keys match, whatever their value or updater,
 * which lets Options use them as map keys. Options.updateDigest fills keyBytes on first use.
 */
package cache;

import android.text.TextUtils;

import java.security.MessageDigest;

import util.InterpolationUtil;

public final class Option<T> {
    // Leaves the digest unchanged.
    public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        }
    };
    public volatile byte[] keyBytes;
    public final String key;
    public final Updater<T> updater;
    public final T value;

    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    public Option(String key, T value, Updater<T> updater) {
        // A null or empty key is rejected because equality and hashing use the key alone.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * The value comes first and the key second here, and the resulting option adds nothing to a
     * digest.
     */
    public static Option create(Object value, String key) {
        return new Option(key, value, EMPTY_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return InterpolationUtil.appendAll(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
