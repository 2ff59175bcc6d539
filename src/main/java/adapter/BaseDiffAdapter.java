package adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items that differ.DelayedTask replaces on the main thread
 * before dispatching the diff to it.
 */
public abstract class BaseDiffAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final List<T> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }
}
