/*
 * Adapts a list of data items, with optional fixed header and footer views, to a RecyclerView by
 * mapping each adapter position to a view type and then to a holder. getItemViewType gives headers
 * their own range, data items subclass-chosen types and footers a higher range. onCreateViewHolder
 * decodes those types back into stored header/footer holders or freshly created item binders. The
 * bind methods turn positions back into data indices for the binders. Item clicks flow through one
 * shared listener that reads the data index stored on the view's tag.
 */
package app.diff;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<ItemDataType> extends RecyclerView.Adapter {
    /**
     * Maps a data view type to the creator that builds its binder; onCreateViewHolder fails with a
     * RuntimeException for any data type left unregistered here.
     */
    public SparseArray<ItemHolderCreator<ItemDataType>> creators = new SparseArray<>();
    /**
     * Can be set to null by setItems, so every read goes through getItem or getDataCount, which
     * treat null as empty.
     */
    public List<ItemDataType> items = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    // view types from 10000 are headers, from 20000 footers
    public ArrayList<SimpleViewHolder> headers = new ArrayList<>();
    public ArrayList<SimpleViewHolder> footers = new ArrayList<>();

    /**
     * Registering the same viewType again replaces the earlier creator; the creator is returned so
     * the caller can configure it further.
     */
    public final ItemHolderCreator registerItemBinder(int viewType, Class clazz, int colSpan, Object... args) {
        ItemHolderCreator<ItemDataType> creator = ItemHolderCreator.create(clazz, colSpan, args);
        creators.put(viewType, creator);
        return creator;
    }

    public void setItems(List<ItemDataType> items) {
        this.items = items;
    }

    public final ItemDataType getItem(int pos) {
        // Returns null instead of throwing for a null list or an index outside 0..size-1.
        return items != null && pos >= 0 && pos < items.size() ? items.get(pos) : null;
    }

    public final int getDataCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Must return values below 10000, because onCreateViewHolder sends any type of 10000 or more
     * to the header or footer lists.
     */
    public abstract int getViewTypeForItem(int pos);

    // the item view's tag under key 150994944 holds the data position
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public final void onClick(View v) {
            Object tag = v.getTag(150994944);
            if (tag == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The tag holds the data index rather than the adapter position, because the bind
            // methods store the position minus the header count.
            int adapterPosition = (int) tag;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, adapterPosition);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public final int getItemViewType(int position) {
        // With 2 headers, 3 items and 1 footer: position 1 gives 10001, position 3 gives
        // getViewTypeForItem(1) and position 5 gives footer type 20000.
        int headerSize = getHeaderCount();
        int footerSize = footers.size();
        int dataSize = getDataCount();
        if (headerSize > 0 && position < headerSize) {
            return position + 10000;
        }
        int viewType;
        int diff = position - headerSize;
        if (diff < dataSize) {
            viewType = getViewTypeForItem(diff);
        } else {
            int footerPos = diff - dataSize;
            if (footerPos < footerSize) {
                viewType = footerPos + 20000;
            } else {
                // Only the first position past the last footer falls back to type 0; anything
                // further throws.
                if (footerPos != 0) {
                    throw new IndexOutOfBoundsException("Invalid index " + diff + ", size is " + getDataCount());
                }
                viewType = 0;
            }
        }
        return viewType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }


    public final int getHeaderCount() {
        return headers.size();
    }

    /**
     * Adding the same view twice is ignored, so each footer view has exactly one holder.
     */
    public final void addFooterView(View view) {
        for (int i = 0; i < footers.size(); i++) {
            if (footers.get(i).itemView == view) {
                return;
            }
        }
        footers.add(new SimpleViewHolder(view));
    }

    @Override
    public final int getItemCount() {
        return getDataCount() + getHeaderCount() + footers.size();
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DataViewHolder holder;
        // Header and footer types return the single stored holder for that index instead of
        // inflating a new view.
        if (viewType >= 20000) {
            holder = footers.get(viewType - 20000);
        } else if (viewType >= 10000) {
            holder = headers.get(viewType - 10000);
        } else {
            ItemHolderCreator<ItemDataType> creator = creators.get(viewType);
            if (creator == null) {
                throw new RuntimeException("not creator for this view type: " + viewType);
            }
            BaseItemHolder<ItemDataType> binder = creator.create();
            View view = binder.createView(LayoutInflater.from(parent.getContext()), parent);
            // The shared listener is attached only if an item listener is already set, so holders
            // created before setOnItemClickListener do not report clicks.
            if (view != null && itemClickListener != null) {
                view.setOnClickListener(clickListener);
            }
            holder = new DataViewHolder<>(view);
            ((DataViewHolder<ItemDataType>) holder).binder = binder;
        }
        return holder;
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Header and footer holders have no binder, so these lifecycle callbacks skip them.
        BaseItemHolder binder = ((DataViewHolder) holder).binder;
        if (binder != null) {
            binder.onViewAttackedFromWindow();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        BaseItemHolder binder = ((DataViewHolder) holder).binder;
        if (binder != null) {
            binder.onViewDetachedFromWindow();
        }
    }

    @Override
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        BaseItemHolder binder = ((DataViewHolder) holder).binder;
        if (binder != null) {
            binder.recycled();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DataViewHolder<ItemDataType>) holder, position);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                       int position, @NonNull List payloads) {
        DataViewHolder<ItemDataType> actualHolder = (DataViewHolder<ItemDataType>) holder;
        // An empty payload list means a full rebind; a non-empty one goes to the binder's partial
        // update.
        if (payloads.isEmpty()) {
            bindItem(actualHolder, position);
            return;
        }
        int headerSize = getHeaderCount();
        int dataSize = getDataCount();
        int pos;
        // Header and footer positions map to -1 and are left unbound, because their views are
        // fixed.
        if (headerSize > 0 && position < headerSize) {
            pos = -1;
        } else {
            pos = position - headerSize;
            if (pos >= dataSize) {
                pos = -1;
            }
        }
        if (pos == -1) return;
        View itemView = actualHolder.itemView;
        if (itemView != null) {
            itemView.setTag(150994944, pos);
        }
        // The item data is set before the partial update, so the binder sees the current item
        // either way.
        actualHolder.binder.setItemData(pos, getItem(pos), actualHolder.itemView);
        actualHolder.binder.showDataPartial(pos, getItem(pos), payloads);
    }

    public final void bindItem(DataViewHolder<ItemDataType> holder, int position) {
        BaseItemHolder<ItemDataType> binder = holder.binder;
        if (binder == null)
            return;
        int headerSize = getHeaderCount();
        int dataSize = getDataCount();
        int pos;
        // Same position-to-index mapping as the payload overload: with 2 headers, position 4 binds
        // data index 2.
        if (headerSize > 0 && position < headerSize) {
            pos = -1;
        } else {
            pos = position - headerSize;
            if (pos >= dataSize) {
                pos = -1;
            }
        }
        if (pos == -1) {
            return;
        }
        View itemView = holder.itemView;
        if (itemView != null) {
            itemView.setTag(150994944, pos);
        }
        // setItemData always precedes showData, so the binder holds its index and item before it
        // draws them.
        holder.binder.setItemData(pos, getItem(pos), holder.itemView);
        holder.binder.showData(pos, getItem(pos));
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public static class DataViewHolder<TT> extends RecyclerView.ViewHolder {
        /**
         * Null for header and footer holders, which is how the lifecycle and bind methods tell
         * them apart from data holders.
         */
        public BaseItemHolder<TT> binder;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Used only for headers and footers; it never receives a binder.
     */
    public static final class SimpleViewHolder extends DataViewHolder<Object> {

        public SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
