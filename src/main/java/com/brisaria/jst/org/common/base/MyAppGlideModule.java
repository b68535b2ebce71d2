package com.brisaria.jst.org.common.base;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import java.io.InputStream;

import network.HttpClientHolder;

import y1.g_2;

public class MyAppGlideModule extends i2.a_2 {
    @Override
    public void a(Context context, Glide glide, Registry registry) {
        super.a(context, glide, registry);
        registry.r(g_2.class, InputStream.class, new OkHttpUrlLoader.Factory(HttpClientHolder.getClient()));
    }
}
