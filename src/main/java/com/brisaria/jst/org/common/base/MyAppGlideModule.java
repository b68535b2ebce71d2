/*
 * Configures Glide for the app. registerComponents swaps the loader that fetches GlideUrl models
 * as InputStream for an OkHttp-based one, so image downloads go through the client from
 * HttpClientHolder.
 */
package com.brisaria.jst.org.common.base;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import network.HttpClientHolder;

public class MyAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
        // Unlike append, replace removes the loaders already registered for this model and data
        // pair, so the default URL loader is no longer tried.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(HttpClientHolder.getClient()));
    }
}
