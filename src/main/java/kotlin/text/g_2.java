/*
 * Gathers 32 static methods under one final class, each forwarding its arguments unchanged to the
 * static method of the same name on p_2, q_2, h_2, o_2, i_2 or s_2 and returning that result. It
 * holds no state and adds no checks, so every edge case, exception and return value comes from the
 * target method.
 */
package kotlin.text;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

import functions.Function1;

import internal.StringCompanion;

/**
 * Extends s_2 but keeps every method static, so nothing here overrides; same-signature methods
 * only hide those of s_2.
 */
public final class g_2 extends s_2 {
    /**
     * The first fourteen methods, j through y, forward to p_2 under the same name and parameter
     * order.
     */
    public static boolean j(String text, String other, boolean ignoreCase) {
        return p_2.j(text, other, ignoreCase);
    }

    /**
     * The trailing int and Object parameters, here and in every other method that ends with them,
     * are passed through untouched and never read in this class.
     */
    public static boolean k(String text, String other, boolean ignoreCase, int i, Object obj) {
        return p_2.k(text, other, ignoreCase, i, obj);
    }

    public static boolean l(String text, String other, boolean ignoreCase) {
        return p_2.l(text, other, ignoreCase);
    }

    public static String h(char[] chars) {
        return p_2.h(chars);
    }

    public static String i(char[] chars, int offset, int length) {
        return p_2.i(chars, offset, length);
    }

    public static Comparator<String> m(StringCompanion companion) {
        return p_2.m(companion);
    }

    public static String u(String text, String oldValue, String newValue, boolean ignoreCase, int i, Object obj) {
        return p_2.u(text, oldValue, newValue, ignoreCase, i, obj);
    }

    public static boolean v(String text, String prefix, int startIndex, boolean ignoreCase) {
        return p_2.v(text, prefix, startIndex, ignoreCase);
    }

    public static boolean w(String text, String prefix, boolean ignoreCase) {
        return p_2.w(text, prefix, ignoreCase);
    }

    public static boolean x(String text, String prefix, int startIndex, boolean ignoreCase, int i, Object obj) {
        return p_2.x(text, prefix, startIndex, ignoreCase, i, obj);
    }

    public static String t(String text, char oldValue, char newValue, boolean ignoreCase, int i, Object obj) {
        return p_2.t(text, oldValue, newValue, ignoreCase, i, obj);
    }

    /**
     * The two offsets and the length are all int and go to p_2.p in the order given, so swapping
     * them here would still compile yet change the call.
     */
    public static boolean p(String text, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase, int i, Object obj) {
        return p_2.p(text, thisOffset, other, otherOffset, length, ignoreCase, i, obj);
    }

    public static String q(CharSequence text, int n) {
        return p_2.q(text, n);
    }

    public static boolean y(String text, String other, boolean ignoreCase, int i, Object obj) {
        return p_2.y(text, other, ignoreCase, i, obj);
    }

    /**
     * From here on the methods forward to q_2, except a, f, e and w0, which go to h_2, o_2, i_2
     * and s_2.
     */
    public static boolean C(CharSequence text, char c, boolean ignoreCase, int i, Object obj) {
        return q_2.C(text, c, ignoreCase, i, obj);
    }

    public static String u0(String text, char c, String other, int i, Object obj) {
        return q_2.u0(text, c, other, i, obj);
    }

    /**
     * Returns nothing and declares IOException, so any IOException from h_2.a propagates to the
     * caller.
     */
    public static <T> void a(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        h_2.a(appendable, element, transform);
    }

    /**
     * Declared with a raw List return type, so callers get no element type and need an unchecked
     * cast to use one.
     */
    public static List j0(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int i, Object obj) {
        return q_2.j0(text, delimiters, ignoreCase, limit, i, obj);
    }

    public static boolean D(CharSequence text, CharSequence other, boolean ignoreCase, int i, Object obj) {
        return q_2.D(text, other, ignoreCase, i, obj);
    }

    public static String c0(String text, CharSequence delimiter) {
        return q_2.c0(text, delimiter);
    }

    public static int S(CharSequence text, char c, int startIndex, boolean ignoreCase, int i, Object obj) {
        return q_2.S(text, c, startIndex, ignoreCase, i, obj);
    }

    public static int T(CharSequence text, String string, int startIndex, boolean ignoreCase, int i, Object obj) {
        return q_2.T(text, string, startIndex, ignoreCase, i, obj);
    }

    public static String s0(String text, String other, String fallback, int i, Object obj) {
        return q_2.s0(text, other, fallback, i, obj);
    }

    public static CharSequence v0(CharSequence text) {
        return q_2.v0(text);
    }

    public static int N(CharSequence text, char c, int startIndex, boolean ignoreCase, int i, Object obj) {
        return q_2.N(text, c, startIndex, ignoreCase, i, obj);
    }

    public static int O(CharSequence text, String string, int startIndex, boolean ignoreCase, int i, Object obj) {
        return q_2.O(text, string, startIndex, ignoreCase, i, obj);
    }

    public static String d0(String text, CharSequence delimiter) {
        return q_2.d0(text, delimiter);
    }

    public static String r0(String text, char c, String other, int i, Object obj) {
        return q_2.r0(text, c, other, i, obj);
    }

    /**
     * Returns the boxed Integer exactly as o_2.f gives it.
     */
    public static Integer f(String text) {
        return o_2.f(text);
    }

    public static String e(String text, String other, int i, Object obj) {
        return i_2.e(text, other, i, obj);
    }

    public static String e0(String text, CharSequence other) {
        return q_2.e0(text, other);
    }

    /**
     * Names s_2 explicitly because this method hides s_2.w0 with the same signature; an
     * unqualified w0(text, n) would call this method again and recurse without end.
     */
    public static String w0(String text, int n) {
        return s_2.w0(text, n);
    }
}
