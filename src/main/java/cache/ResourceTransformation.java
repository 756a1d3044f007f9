package cache;

import com.bumptech.glide.load.engine.Resource;

/**
 * A Key that turns one Resource into another for a given context, width and height.
 */
public interface ResourceTransformation<T> extends Key {
    Resource transform(android.content.Context context, Resource resource, int width, int height);
}
