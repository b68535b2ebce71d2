/*
 * Static factories for Disposables: a shared no-op instance, and a wrapper that ties a Runnable to
 * disposal.
 */
package app.rx.disposable;

import app.rx.internal.EmptyDisposable;

import java.util.Objects;

/**
 * 生成Disposable工具类
 *
 */
public final class Disposables {

    /**
     * 一个可释放层
     *
     * @return the shared empty Disposable instance
     */
    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }

    /**
     * 生成一个包装Runnable的可释放层
     *
     * @param run the Runnable instance to wrap, not null
     * @return the new Disposable instance
     */
    public static Disposable fromRunnable(Runnable run) {
        // Null is rejected at creation rather than later, when the Disposable is disposed.
        Objects.requireNonNull(run, "run is null");

        return new RunnableDisposable(run);
    }

}
