/*
 * Holds Item objects in a list kept by the BaseItemList parent. Items come from varargs, while
 * clone hands the current list to a new empty ItemList and toBuilder copies it into a Builder.
 */
package app.item;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chat.mapper.BaseItemList;

public final class ItemList extends BaseItemList<Item> {
    public ItemList(@NonNull Item... items) {
        // Arrays.asList wraps the varargs array in a fixed-size list view rather than copying it.
        setItems(Arrays.asList(items));
    }

    @NonNull
    @Override
    public BaseItemList<Item> clone() {
        BaseItemList<Item> other = ItemList.create();
        other.setItems(getItems());
        return other;
    }

    @NonNull
    public static ItemList create() {
        return new ItemList();
    }

    @NonNull
    public Builder toBuilder() {
        return new Builder(getItems());
    }

    public static final class Builder {
        public final ArrayList<Item> items = new ArrayList<>();

        public Builder(List<Item> items) {
            // Copies each element into the builder's own ArrayList, so that list can change
            // without altering the source list.
            for (Item n : items) this.items.add(n);
        }
    }
}
