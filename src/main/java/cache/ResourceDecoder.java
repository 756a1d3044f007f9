package cache;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * handles tests whether data can be decoded under the Options, and decode then builds a Resource
 * of the given width and height from it.
 */
public interface ResourceDecoder<T, Z> {
    boolean handles(T data, Options options) throws IOException;

    Resource<Z> decode(T data, int width, int height, Options options) throws IOException;
}
