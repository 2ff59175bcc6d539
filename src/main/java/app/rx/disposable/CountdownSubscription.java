package app.rx.disposable;

/**
 * Resource contract for the entries a CompositeDisposable tracks and disposes.
 */
public interface CountdownSubscription {

    /**
     * Disposes the resource.
     */
    void dispose();

    /**
     * @return {@code true} if this resource has been disposed
     */
    boolean isDisposed();
}
