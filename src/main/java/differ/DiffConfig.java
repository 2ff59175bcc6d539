package differ;

import java.util.List;

/** What DelayedTask asks of its adapter: how two lists of items compare. */
public interface DiffConfig<T> {

    boolean areItemsTheSame(T oldItem, T newItem);

    boolean areContentsTheSame(T oldItem, T newItem);

    default DiffConfigCallback<T> calculateDiff(List<T> oldList, List<T> newList) {
        return new DiffConfigCallback<>(this, oldList, newList);
    }
}
