package cache;

import com.bumptech.glide.load.EncodeStrategy;

import engine.Resource;

/**
 * Adds an encode strategy, chosen per options, to file encoding of resources.
 */
public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {
    EncodeStrategy getEncodeStrategy(Options options);
}
