/*
 * Does for the options type what AppRequestBuilder does for builders. Each override forwards to
 * f_2 and casts the result back, so chained option calls keep returning AppRequestOptions. The
 * class is final and adds no fields, so apart from the narrowed return types it behaves like f_2.
 * AppRequestManager.y relies on it and turns any options it receives into this type before handing
 * them on.
 */
package com.brisaria.jst.org.common.base;

import android.graphics.Bitmap;

import b2.m_2;

import com.bumptech.glide.Priority;

import k2.f_2;

import s1.d_2;
import s1.g_2;

import u1.j_2;

/**
 * Each cast below succeeds only when f_2 returns this object or a copy of the same runtime class;
 * otherwise the call throws ClassCastException.
 */
public final class AppRequestOptions extends f_2 {

    @Override
    public AppRequestOptions V(Priority h) {
        return (AppRequestOptions) super.V(h);
    }

    @Override
    public AppRequestOptions b0(float sizeMultiplier) {
        return (AppRequestOptions) super.b0(sizeMultiplier);
    }

    @Override
    public AppRequestOptions f0(g_2<Bitmap> transformation) {
        return (AppRequestOptions) super.f0(transformation);
    }

    @Override
    public AppRequestOptions a0(s1.c_2 key) {
        return (AppRequestOptions) super.a0(key);
    }

    @Override
    public AppRequestOptions i(m_2 diskCacheStrategy) {
        return (AppRequestOptions) super.i(diskCacheStrategy);
    }

    @Override
    public <Y> AppRequestOptions Z(d_2<Y> option, Y value) {
        return (AppRequestOptions) super.Z(option, value);
    }

    @Override
    public AppRequestOptions h(j_2 strategy) {
        return (AppRequestOptions) super.h(strategy);

    }

    @Override
    public AppRequestOptions N() {
        return (AppRequestOptions) super.N();
    }

    @Override
    public AppRequestOptions P() {
        return (AppRequestOptions) super.P();
    }

    @Override
    public AppRequestOptions c0(boolean sizeMultiplier) {
        return (AppRequestOptions) super.c0(sizeMultiplier);
    }

    @Override
    public AppRequestOptions g(Class<?> clazz) {
        return (AppRequestOptions) super.g(clazz);
    }

    @Override
    public AppRequestOptions U(int resourceId) {
        return (AppRequestOptions) super.U(resourceId);
    }

    @Override
    public AppRequestOptions j(int value) {
        return (AppRequestOptions) super.j(value);
    }

    /**
     * AppRequestManager.y calls this on a new AppRequestOptions with options of any f_2 type,
     * which is how foreign options are brought into this type.
     */
    @Override
    public AppRequestOptions a(k2.a_2<?> value) {
        return (AppRequestOptions) super.a(value);
    }

    @Override
    public AppRequestOptions Q() {
        return (AppRequestOptions) super.Q();
    }

    /**
     * Width and height are forwarded unchecked.
     */
    @Override
    public AppRequestOptions T(int width, int height) {
        return (AppRequestOptions) super.T(width, height);
    }

    @Override
    public AppRequestOptions d() {
        return (AppRequestOptions) super.d();
    }

    @Override
    public AppRequestOptions e() {
        return (AppRequestOptions) super.e();
    }

    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public AppRequestOptions h0(boolean isTransformationRequired) {
        return (AppRequestOptions) super.h0(isTransformationRequired);
    }

    @Override
    public AppRequestOptions O() {
        return (AppRequestOptions) super.O();
    }

    /**
     * Narrowed so that a copied options object can keep chaining; the cast depends on super.clone
     * returning an instance of this class.
     */
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }
}
