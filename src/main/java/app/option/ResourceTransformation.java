/*
 * Key that can also transform a Glide Resource for a requested output width and height.
 */
package app.option;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation<T> extends Key {

    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
