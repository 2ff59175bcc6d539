/*
 * Holds a set of subscriptions and can dispose them all at once. Every change locks on this
 * instance and checks the volatile disposed flag again, so once dispose has run, add disposes its
 * argument at once, and remove and delete return false. The backing open hash set is created on
 * the first add. Dispose detaches it under the lock and then disposes its contents outside the
 * lock.
 */
package app.rx.disposable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.OpenHashSet;
import io.reactivex.internal.util.OpenHashSetAccess;
import disposables.DisposableContainer;

/**
 * A disposable container that can hold onto multiple other disposables.
 */
public final class CompositeDisposable implements CountdownSubscription, DisposableContainer {

    /**
     * Null until the first add, and null again after dispose.
     */
    public OpenHashSet<CountdownSubscription> resources;
    public volatile boolean disposed;

    @Override
    public final void dispose() {
        if (!this.disposed) {
            OpenHashSet<CountdownSubscription> set;
            synchronized(this) {
                if (this.disposed) {
                    return;
                }

                this.disposed = true;
                // Detaching the set under the lock keeps later calls from touching it while its
                // members are disposed outside the lock.
                set = this.resources;
                this.resources = null;
            }

            if (set != null) {
                List<Throwable> errors = null;
                // The key array holds empty slots as null, and the instanceof test skips them.
                Object[] array = set.keys();
                int e = array.length;

                for(int i = 0; i < e; ++i) {
                    Object o = array[i];
                    if (o instanceof CountdownSubscription) {
                        try {
                            ((CountdownSubscription)o).dispose();
                        } catch (Throwable ex) {
                            // Non-fatal failures are collected so that every remaining member is
                            // still disposed before anything is thrown.
                            Exceptions.throwIfFatal(ex);
                            if (errors == null) {
                                errors = new ArrayList<>();
                            }

                            errors.add(ex);
                        }
                    }
                }

                // A single failure is rethrown directly or wrapped; two or more are combined into
                // a CompositeException.
                if (errors != null) {
                    if (errors.size() == 1) {
                        throw ExceptionHelper.wrapOrThrow(errors.get(0));
                    }

                    throw new CompositeException(errors);
                }
            }
        }
    }

    @Override
    public final boolean remove(CountdownSubscription disposable) {
        // The member is disposed only when it was actually found in the set.
        if (this.delete(disposable)) {
            disposable.dispose();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean delete(CountdownSubscription disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (this.disposed) {
            return false;
        } else {
            synchronized(this) {
                if (this.disposed) {
                    return false;
                }

                OpenHashSet<CountdownSubscription> set = this.resources;
                if (set == null) return false;

                // linear probing from the mixed hash until the item or an empty slot is found
                Object[] keys = set.keys();
                int mask = OpenHashSetAccess.mask(set);
                // The probe wraps around through the mask; for example, with a mask of 15, a probe
                // at slot 15 moves to slot 0 on the next step.
                int pos = OpenHashSetAccess.mix(disposable.hashCode()) & mask;
                Object current = keys[pos];
                if (current == null) {
                    return false;
                }
                while (!current.equals(disposable)) {
                    pos = (pos + 1) & mask;
                    current = keys[pos];
                    if (current == null) {
                        return false;
                    }
                }
                // Removal is handed the slot the probe found, together with the same key array and
                // mask the probe used.
                OpenHashSetAccess.removeEntry(set, pos, keys, mask);
                return true;
            }
        }
    }


    @Override
    public final boolean add(CountdownSubscription disposable) {
        if (!this.disposed) {
            synchronized(this) {
                if (!this.disposed) {
                    OpenHashSet<CountdownSubscription> set = this.resources;
                    if (set == null) {
                        set = new OpenHashSet<>();
                        this.resources = set;
                    }

                    set.add(disposable);
                    return true;
                }
            }
        }

        // A container that is already disposed disposes the incoming item right away and reports
        // false.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }


}
