/*
 * Holds chosen Option values in an ArrayMap keyed by Option, and acts as a cache Key by comparing
 * and hashing the whole map. updateDigest walks the entries in map order, caching each option's
 * UTF-8 key bytes, and lets each option's updater write its key and value into the digest. get
 * falls back to the option's default when no value is set.
 */
package cache;

import java.security.MessageDigest;

import androidx.collection.SimpleArrayMap;
import androidx.collection.ArrayMap;

public final class Options implements Key {
    public final ArrayMap values = new ArrayMap<>();

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        int index = 0;
        while (true) {
            SimpleArrayMap arrayMap = this.values;
            if (index < arrayMap.size()) {
                Option option = (Option) arrayMap.keyAt(index);
                Object value = this.values.valueAt(index);
                Option.Updater updater = option.updater;
                if (option.keyBytes == null) {
                    option.keyBytes = option.key.getBytes(Key.CHARSET);
                }
                updater.update(option.keyBytes, value, messageDigest);
                index++;
            } else {
                return;
            }
        }
    }

    public final <T> T get(Option<T> option) {
        SimpleArrayMap arrayMap = this.values;
        // containsKey is checked first so that an option explicitly set to null returns null
        // rather than its default.
        return arrayMap.containsKey(option) ? (T) arrayMap.getOrDefault(option, null) : option.value;
    }
}
