/*
 * Contract for anything holding a resource that is released by calling dispose.
 */
package app.rx.disposable;

public interface Disposable {

    /**
     * Cancel the resource held by this instance.
     */
    void dispose();

}
