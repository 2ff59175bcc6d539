package io.reactivex.internal.util;

/**
 * Public access to the package-private probing members of RxJava 2's OpenHashSet (mask, mix,
 * removeEntry), for app.rx.disposable.CompositeDisposable, whose delete runs OpenHashSet.remove's
 * linear probe itself.
 */
public final class OpenHashSetAccess {

    private OpenHashSetAccess() {
    }

    public static int mask(OpenHashSet<?> set) {
        return set.mask;
    }

    public static int mix(int hash) {
        return OpenHashSet.mix(hash);
    }

    @SuppressWarnings("unchecked")
    public static <T> boolean removeEntry(OpenHashSet<T> set, int pos, Object[] keys, int mask) {
        return set.removeEntry(pos, (T[]) keys, mask);
    }
}
