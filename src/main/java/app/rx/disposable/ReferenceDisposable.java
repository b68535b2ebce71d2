/*
 * Holds one resource in an AtomicReference, with null meaning disposed. dispose swaps the
 * reference to null atomically, so onDisposed runs at most once even when threads dispose
 * concurrently. The constructor rejects null because such an instance would start out already
 * disposed.
 */
package app.rx.disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Disposable container that manages a single resource.
 *
 * @param <T> the contained resource type
 */
abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    private static final long serialVersionUID = 6537757548749041217L;

    ReferenceDisposable(T value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            T resource = getAndSet(null);
            if (resource != null) {
                onDisposed(resource);
            }
        }
    }

    protected abstract void onDisposed(T value);
    
}
