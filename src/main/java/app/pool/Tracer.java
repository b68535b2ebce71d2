/*
 * Empty tracing hooks: every method ignores its arguments and returns at once, so calls have no
 * effect.
 */
package app.pool;

/**
 * 各方法均为空实现。
 */
public final class Tracer {
    public static void beginSection(String clz) {
        //空
    }

    public static void endSection() {
        //空
    }

    public static void logEvent(String name, Object status) {
        //空
    }

    public static void logDetails(String name, Object key, Object value, Object appKey) {
        //空
    }
}
