package cache;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.engine.Resource;

/**
 * A FileEncoder for Resources that also reports, for given Options, which EncodeStrategy it uses.
 */
public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {
    EncodeStrategy getEncodeStrategy(Options options);
}
