package cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

/**
 * A {@link com.bumptech.glide.load.Key} implementation that wraps any {@link Object}; the digest, hashcode and equals
 * all come from the wrapped {@link Object}.
 */
public final class ObjectKey implements com.bumptech.glide.load.Key {
    public final Object value;

    /**
     * Constructor for ObjectKey
     *
     * @param value wrapped object, must not be null
     */
    public ObjectKey(Object value) {
        // Rejected at construction because toString, equals and hashCode below all dereference
        // value.
        Preconditions.checkNotNull(value);
        this.value = value;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only value.toString() reaches the digest, so two values with the same text produce the
        // same disk key even when equals differs.
        messageDigest.update(value.toString().getBytes(CHARSET));
    }


    @Override
    public boolean equals(Object o) {
        // Only ObjectKeys compare equal; the wrapped value's equals decides.
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }


    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + value + '}';
    }
}
