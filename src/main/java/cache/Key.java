/*
 * Cache key contract that needs equals, hashCode and a way to feed the key into a MessageDigest,
 * with UTF-8 as the shared charset.
 */
package cache;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDigest(MessageDigest messageDigest);
}
