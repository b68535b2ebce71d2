/*
 * Extends ResourceDecoder over Glide Resource values and adds getCacheKey, which maps Options to
 * an EncodeStrategy.
 */
package app.option;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.engine.Resource;

public interface BitmapDecoder<T> extends ResourceDecoder<Resource<T>> {
    EncodeStrategy getCacheKey(Options options);
}
