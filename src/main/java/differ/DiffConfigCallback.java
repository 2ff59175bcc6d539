package differ;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** The two lists of one diff and how their items compare (the DiffUtil callback of DelayedTask). */
public class DiffConfigCallback<T> extends DiffUtil.Callback {

    public final DiffConfig<T> config;
    public final List<T> oldList;
    public final List<T> newList;

    public DiffConfigCallback(DiffConfig<T> config, List<T> oldList, List<T> newList) {
        this.config = config;
        this.oldList = oldList;
        this.newList = newList;
    }

    /** Whether old item x and new item y are the same item (the search's match test). */
    public final boolean areItemsEqual(int x, int y) {
        return areItemsTheSame(x, y);
    }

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
        return config.areItemsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return config.areContentsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
