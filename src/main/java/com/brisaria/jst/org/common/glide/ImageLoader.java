package com.brisaria.jst.org.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisaria.jst.org.common.base.BaseApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads pictures with Glide. A path without a scheme (what the upload answers, e.g. a head image
 * "/agent/HEAD_IMG/1.jpg") is read from the file service: {base}/file{path}, where base is the API
 * base (system property jst.api.url) when set.
 */
public class ImageLoader {

    private static final String FILE_HOST = "https://files.app-server.example";

    public interface ImageLoadCallback {
        void onSuccess(Bitmap bitmap);

        void onFailed();
    }

    /** Shows the picture at url in imageView; the placeholder shows while loading and when it fails. */
    public static void load(String url, int placeholder, ImageView imageView) {
        Glide.with(imageView)
                .load(resolve(url))
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    public static void loadImage(String url, int placeholder, ImageView imageView) {
        load(url, placeholder, imageView);
    }

    /** Loads the picture at url as a Bitmap and hands it to the callback on the main thread. */
    public static void loadBitmap(String url, final ImageLoadCallback callback) {
        Context context = BaseApplication.getInstance();
        Glide.with(context)
                .asBitmap()
                .load(resolve(url))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onSuccess(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        callback.onFailed();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    static String resolve(String url) {
        if (url == null || url.isEmpty() || url.contains("://") || !url.startsWith("/")) {
            return url;
        }
        String base = System.getProperty("jst.api.url", FILE_HOST).replaceAll("/+$", "");
        return base + "/file" + url;
    }
}
