/*
 * Subclasses Glide's RequestBuilder only to narrow return types. Every override calls the same
 * method on the superclass and casts the result to AppRequestBuilder, so a chain of calls started
 * from AppRequestManager keeps this type to its end instead of falling back to the base
 * RequestBuilder. No fields are added and no behaviour changes, so all configuration stays in the
 * superclass. Instances are created by AppRequestManager.k, which passes itself in as the request
 * manager.
 */
package com.brisaria.jst.org.common.base;

import android.content.Context;
import android.graphics.Bitmap;

import b2.m_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import k2.e_2;

import s1.d_2;
import s1.g_2;

import u1.j_2;

/**
 * TranscodeType is the resource type the request delivers, for example Bitmap when the builder
 * comes from AppRequestManager.l.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Package-private, so only code in this package, such as AppRequestManager.k, can create one;
     * the arguments go unchanged to RequestBuilder.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);

    }

    /**
     * The cast succeeds only while the superclass returns this builder or another instance of the
     * same runtime class; if it returned a plain RequestBuilder, this line would throw
     * ClassCastException. The same holds for every override below.
     */
    @Override
    public AppRequestBuilder<TranscodeType> i0(e_2<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.i0(requestListener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> V(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.V(priority);
    }

    @Override
    public AppRequestBuilder<TranscodeType> x0(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.x0(model);
    }

    @Override
    public AppRequestBuilder<TranscodeType> y0(String string) {
        return (AppRequestBuilder<TranscodeType>) super.y0(string);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a0(s1.c_2 key) {
        return (AppRequestBuilder<TranscodeType>) super.a0(key);
    }


    @Override
    public AppRequestBuilder<TranscodeType> b0(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.b0(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> f0(g_2<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.f0(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c0(boolean sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.c0(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h0(boolean isTransformationRequired) {
        return (AppRequestBuilder<TranscodeType>) super.h0(isTransformationRequired);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(k2.a_2<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.a(options);
    }

    /**
     * Narrowing clone lets a copied builder stay in the same typed chain; the cast depends on
     * super.clone returning an object of this runtime class.
     */
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> g(Class<?> clazz) {
        return (AppRequestBuilder<TranscodeType>) super.g(clazz);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h(j_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.h(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> i(m_2 diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.i(diskCacheStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j(int value) {
        return (AppRequestBuilder<TranscodeType>) super.j(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> v0(e_2<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.v0(requestListener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> w0(File file) {
        return (AppRequestBuilder<TranscodeType>) super.w0(file);
    }

    @Override
    public AppRequestBuilder<TranscodeType> N() {
        return (AppRequestBuilder<TranscodeType>) super.N();
    }

    @Override
    public AppRequestBuilder<TranscodeType> O() {
        return (AppRequestBuilder<TranscodeType>) super.O();
    }

    @Override
    public AppRequestBuilder<TranscodeType> P() {
        return (AppRequestBuilder<TranscodeType>) super.P();
    }

    @Override
    public AppRequestBuilder<TranscodeType> Q() {
        return (AppRequestBuilder<TranscodeType>) super.Q();
    }

    /**
     * Width and height are passed through as given, with no checks at this level.
     */
    @Override
    public AppRequestBuilder<TranscodeType> T(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.T(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> U(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.U(resourceId);
    }

    /**
     * The type parameter Y ties the value to the option's type, so the compiler rejects a value
     * that does not match d_2<Y> before the call reaches the superclass.
     */
    @Override
    public <Y> AppRequestBuilder<TranscodeType> Z(d_2<Y> option, Y value) {
        return (AppRequestBuilder<TranscodeType>) super.Z(option, value);
    }
}
