/*
 * updateList snapshots the current items, runs DiffUtil against the new list through the
 * overridable item and content checks, swaps the items in, then replays each insert, removal, move
 * and change shifted past the header rows. The optional listener wraps the swap and notifications:
 * its before hook runs after the diff is computed, its after hook once all notifications are sent.
 */
package app.conversation;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.List;

import app.diff.BaseRecyclerAdapter;
import differ.DiffAdapter;

/**
 * A BaseRecyclerAdapter whose new lists are applied as a diff against the current items, so rows
 * are inserted, removed and moved rather than all rebound (BaseListViewController takes this path
 * for such adapters). Items are matched with equals unless a subclass says otherwise.
 */
public abstract class ConversationListOps<T> extends BaseRecyclerAdapter<T> {

    /**
     * Null matches only null; otherwise equals decides whether two entries are the same row.
     */
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return oldItem == null ? newItem == null : oldItem.equals(newItem);
    }

    public boolean areContentsTheSame(T oldItem, T newItem) {
        // Because this defaults to the identity check, matched rows produce no change
        // notifications unless a subclass overrides either method.
        return areItemsTheSame(oldItem, newItem);
    }

    public void updateList(List<T> newList, @Nullable DiffAdapter.UpdateListener listener) {
        // The copy is taken before setItems, so the diff callbacks keep reading the old entries; a
        // null list counts as empty.
        final List<T> oldList = items == null ? new ArrayList<>() : new ArrayList<>(items);
        final List<T> target = newList == null ? new ArrayList<>() : newList;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return target.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return ConversationListOps.this.areItemsTheSame(oldList.get(oldItemPosition), target.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return ConversationListOps.this.areContentsTheSame(oldList.get(oldItemPosition), target.get(newItemPosition));
            }
        });
        if (listener != null) {
            listener.onBeforeUpdate();
        }
        // Items are swapped before notifying, so rows being rebound already read the new list.
        setItems(newList);
        // Data rows sit after the header rows.
        final int offset = getHeaderCount();
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                // Example: with one header row, a diff insert at position 0 becomes
                // notifyItemRangeInserted(1, count).
                notifyItemRangeInserted(position + offset, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position + offset, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition + offset, toPosition + offset);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position + offset, count, payload);
            }
        });
        if (listener != null) {
            listener.onAfterUpdate();
        }
    }
}
