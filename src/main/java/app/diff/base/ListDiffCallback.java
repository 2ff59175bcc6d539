/*
 * Serves DiffUtil from two fixed lists. The sizes come from the lists, and each position-based
 * check fetches the two items and passes them to the item-based methods that subclasses implement.
 */
package app.diff.base;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * The DiffUtil callback of one list update (BaseDiffFactory.createDiffCallback): the old and the
 * new rows, compared item by item by the subclass.
 */
public abstract class ListDiffCallback<T> extends DiffUtil.Callback {

    /**
     * BaseDiffFactory passes copies, so later edits to the adapter's rows do not reach a diff that
     * is running.
     */
    public final List<T> oldList;
    public final List<T> newList;

    public ListDiffCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    public abstract boolean areItemsTheSame(T oldItem, T newItem);

    public abstract boolean areContentsTheSame(T oldItem, T newItem);

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // For example, positions (2, 0) compare oldList.get(2) with newList.get(0).
        return areItemsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil asks this only for pairs that areItemsTheSame accepted.
        return areContentsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
