package cache.key;

import java.security.MessageDigest;

/**
 * A {@link com.bumptech.glide.load.Key} implementation that adds nothing to the digest.
 */
public final class EmptyKey implements com.bumptech.glide.load.Key {
    /**
     * Shared instance; the key holds no state, so one object is enough.
     */
    public static final EmptyKey instance = new EmptyKey();

    /**
     * Writes nothing, so it has no effect on the digest it is combined with.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
