/*
 * Sets Glide's global defaults: images decode preferring ARGB_8888, and both the memory cache and
 * the bitmap pool are made 20 percent larger than the sizes Glide computes for the device.
 */
package com.brisaria.jst.org.common.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.RequestOptions;

public class OkHttpGlideModule implements GlideModule {

    //添加全局配置
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //使用ARGB_8888格式解码图片
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
        //获取手机内存信息
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();  //获取内存缓存大小
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();  //获取bitmap内存池大小
        //计算缓存指定大小
        int customMemoryCacheSize = (int) (1.2 * defaultMemoryCacheSize);
        int customBitmapPoolSize = (int) (1.2 * defaultBitmapPoolSize);
        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));  //设置内存缓存大小
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));  //设置bitmap缓存大小
    }

    /**
     * Registers nothing, so Glide keeps its default loaders and decoders.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }

}
