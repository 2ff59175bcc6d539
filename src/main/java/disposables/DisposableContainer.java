package disposables;

import app.rx.disposable.CountdownSubscription;

/**
 * A container of disposables (RxJava's DisposableContainer over the app's CountdownSubscription):
 * add tracks one, remove drops and disposes it, delete drops it without disposing.
 */
public interface DisposableContainer {

    boolean add(CountdownSubscription disposable);

    boolean remove(CountdownSubscription disposable);

    boolean delete(CountdownSubscription disposable);
}
