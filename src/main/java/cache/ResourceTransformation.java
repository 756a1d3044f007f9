package cache;

import engine.Resource;

/**
 * Returns a resource transformed for the target size. Being a Key, it takes part in digests.
 */
public interface ResourceTransformation<T> extends Key {
    Resource transform(com.bumptech.glide.g_2 glide, Resource resource, int width, int height);
}
