/*
 * In CompositeDisposable, remove disposes a detached item, while delete does not.
 */
package app.rx.disposable;

public interface DisposableContainer {

    boolean add(Disposable d);

    boolean remove(Disposable d);

    boolean delete(Disposable d);

}
