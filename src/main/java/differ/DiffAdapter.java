package differ;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.BaseDiffAdapter;

/**
 * An adapter whose new lists are diffed off the main thread by a DelayedTask; the items are
 * replaced and the changes dispatched on the main thread.
 */
public abstract class DiffAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseDiffAdapter<T, VH>
        implements DiffConfig<T> {

    /** Told just before and just after the adapter's items are replaced. */
    public interface UpdateListener {
        void onBeforeUpdate();

        void onAfterUpdate();
    }

    public final DelayedTask<T> differ = new DelayedTask<>(this);

    public void submitList(List<T> newList) {
        submitList(newList, null);
    }

    /** Queues newList; the requests are diffed in order, each against the list before it. */
    public void submitList(List<T> newList, UpdateListener listener) {
        differ.queue.add(DiffRequest.obtain(newList, listener));
        if (!differ.running) {
            differ.running = true;
            differ.executor.execute(differ);
        }
    }
}
