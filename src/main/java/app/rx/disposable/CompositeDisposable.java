/*
 * Collects Disposables so they can be released together. The volatile disposed flag gives a
 * lock-free fast path, while the set is created lazily and changed only under the instance lock.
 * disposed only ever goes from false to true. Once disposed, the container drops its set, refuses
 * removals and disposes anything added afterwards at once.
 */
package app.rx.disposable;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 一次性可释放容器，支持移除并释放每一个Disposable资源
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Null until the first add and again after dispose; only read or replaced under
     * synchronized(this).
     */
    OpenHashSet<Disposable> disposables;

    volatile boolean disposed;

    /**
     * Adds a Disposable to this container or disposes it if the
     * container has been disposed.
     *
     * @param disposable the Disposable to add, not null
     * @return true if successful, false if this container has been disposed
     */
    @Override
    public boolean add(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                // Checked again inside the lock because another thread may dispose between the two
                // reads.
                if (!disposed) {
                    OpenHashSet<Disposable> ds = disposables;
                    if (ds == null) {
                        ds = new OpenHashSet<>();
                        disposables = ds;
                    }
                    ds.add(disposable);
                    return true;
                }
            }
        }
        // Reached only once disposed, so a late resource is released instead of kept.
        disposable.dispose();
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        OpenHashSet<Disposable> ds;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            ds = disposables;
            disposables = null;
        }

        // Runs outside the lock, so the items' dispose calls never execute while this container is
        // locked.
        disposeAll(ds);

    }

    @Override
    public boolean remove(Disposable disposable) {
        // Only an item actually taken out of the set is disposed.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");

        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            OpenHashSet<Disposable> ds = disposables;
            if (ds == null || !ds.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    void disposeAll(OpenHashSet<Disposable> ds) {
        if (ds == null) {
            return;
        }
        List<Throwable> errors = null;
        // The key array can hold null slots, which the instanceof check skips.
        for (Object o : ds.keys()) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    // Non-fatal errors are collected so one failing item does not stop the rest
                    // from being disposed.
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                // A single error is rethrown as is if unchecked and otherwise wrapped in a
                // RuntimeException; two or more become one CompositeException.
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    public boolean isDisposed() {
        return disposed;
    }

}
