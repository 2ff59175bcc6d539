/*
 * Builds ListView or GridView rows through an ItemHolderCreator and keeps each row's holder in its
 * view tag, so a recycled view reuses its holder. holderCreator must be set before the first
 * getView.
 */
package app.diff;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView adapter whose rows are made by {@link #holderCreator} (set by
 * the subclass); a recycled row keeps its holder in the view's tag.
 */
public abstract class HolderListAdapter<T> extends BaseAdapter {
    public ItemHolderCreator<T> holderCreator;
    public List<T> items = new ArrayList<>();

    /**
     * Keeps the given list itself, not a copy, then redraws; a null list shows zero rows.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change when rows shift.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        // A missing convertView, or one without a tag, gets a new holder and a new view.
        BaseItemHolder<T> holder = convertView == null ? null : (BaseItemHolder<T>) convertView.getTag();
        if (holder == null) {
            holder = holderCreator.create();
            convertView = holder.createView(LayoutInflater.from(parent.getContext()), parent);
            // If createView returns null, no tag is set and the row returned is null.
            if (convertView != null) {
                convertView.setTag(holder);
            }
        }
        // Binding comes before showData, so mCurrentView is this row's view while it draws.
        holder.setItemData(position, item, convertView);
        holder.showData(position, item);
        return convertView;
    }
}
