package app.diff.base;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.conversation.ConversationListOps;
import app.diff.ListItem;
import differ.DiffAdapter;

/**
 * A diffing list adapter (ConversationListOps) whose rows are compared by the ListDiffCallback the
 * subclass builds for each update (the conversation list's DiffCallbackFactory).
 */
public abstract class BaseDiffFactory<T> extends ConversationListOps<T> {

    /** The comparison of the update being applied; null outside submitList. */
    private ListDiffCallback<T> current;

    public abstract ListDiffCallback<T> createDiffCallback(List<T> oldList, List<T> newList);

    /** The rows shown now. */
    public final List<T> getList() {
        return items;
    }

    /** Replaces the rows with newList, moving, inserting and removing only what changed. */
    public void submitList(List<T> newList, @Nullable DiffAdapter.UpdateListener listener) {
        List<T> oldRows = items == null ? new ArrayList<>() : new ArrayList<>(items);
        List<T> newRows = newList == null ? new ArrayList<>() : new ArrayList<>(newList);
        current = createDiffCallback(oldRows, newRows);
        try {
            updateList(newList, listener);
        } finally {
            current = null;
        }
    }

    /** Rows are ListItems; each names the holder registered for its view type. */
    @Override
    public int getViewTypeForItem(int pos) {
        T item = getItem(pos);
        return item instanceof ListItem ? ((ListItem) item).getViewType() : 0;
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return current != null ? current.areItemsTheSame(oldItem, newItem) : super.areItemsTheSame(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return current != null ? current.areContentsTheSame(oldItem, newItem) : super.areContentsTheSame(oldItem, newItem);
    }
}
