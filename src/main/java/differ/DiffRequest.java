/*
 * Reuses request holders: obtain pops one from the shared stack under its lock, or builds one when
 * the pop yields null, then sets the list and listener; recycle clears all three fields, so pooled
 * requests hold no lists or results, and pushes it back.
 */
package differ;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import util.pool.BoundedStack;

/** One list handed to DelayedTask, and the diff computed for it; pooled. */
public final class DiffRequest {

    private static final BoundedStack<DiffRequest> POOL = new BoundedStack<>();

    public List newList;
    public DiffUtil.DiffResult result;
    public DiffAdapter.UpdateListener updateListener;

    public static DiffRequest obtain(List newList, DiffAdapter.UpdateListener updateListener) {
        DiffRequest request;
        synchronized (POOL) {
            request = POOL.pop();
        }
        if (request == null) {
            request = new DiffRequest();
        }
        request.newList = newList;
        request.updateListener = updateListener;
        return request;
    }

    /**
     * Do not use a request after recycling it, since a later obtain may hand it out again.
     */
    public static void recycle(DiffRequest request) {
        request.newList = null;
        request.result = null;
        request.updateListener = null;
        synchronized (POOL) {
            POOL.push(request);
        }
    }
}
