/*
 * Replaces Glide's RequestManager so that its requests are built with AppRequestBuilder and its
 * options end up as AppRequestOptions. The factory method k is where builders are created. The
 * entry points returning Bitmap, Drawable, f2.c_2 and File builders, and the one taking a String,
 * only narrow what the superclass returns. Options arriving through y are converted to
 * AppRequestOptions first.
 */
package com.brisaria.jst.org.common.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import h2.l_2;
import h2.q_2;

import java.io.File;

import k2.f_2;

public class AppRequestManager extends RequestManager {

    public AppRequestManager(Glide glide, l_2 lifecycle, q_2 requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);

    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> k(Class<ResourceType> resourceClass) {
        // Passes this manager and the inherited fields a and b to the package-private builder
        // constructor, so every builder made through k is an AppRequestBuilder.
        return new AppRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    public AppRequestBuilder<Bitmap> l() {
        // The cast holds only if the superclass obtains this builder through k as overridden
        // above; otherwise it throws ClassCastException.
        return (AppRequestBuilder<Bitmap>) super.l();
    }

    @Override
    public AppRequestBuilder<Drawable> m() {
        return (AppRequestBuilder<Drawable>) super.m();
    }


    @Override
    public AppRequestBuilder<f2.c_2> n() {
        return (AppRequestBuilder<f2.c_2>) super.n();
    }


    @Override
    public AppRequestBuilder<File> p() {
        return (AppRequestBuilder<File>) super.p();
    }


    @Override
    public AppRequestBuilder<Drawable> t(String string) {
        return (AppRequestBuilder<Drawable>) super.t(string);
    }

    // Wraps foreign options so that the app's own options type is always applied
    @Override
    protected void y(f_2 options) {
        // Options that already are AppRequestOptions are passed on as they are, so no extra copy
        // is made.
        if (options instanceof AppRequestOptions) {
            super.y(options);
        } else {
            super.y(new AppRequestOptions().a(options));
        }
    }
}
