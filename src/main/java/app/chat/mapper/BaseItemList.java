package app.chat.mapper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An immutable-from-outside list of items that a subclass copies with clone(). */
public abstract class BaseItemList<T> {

    private List<T> items = Collections.emptyList();

    /** Replaces the items with a copy of list. */
    public final void setItems(@NonNull List<T> list) {
        items = Collections.unmodifiableList(new ArrayList<>(list));
    }

    @NonNull
    public final List<T> getItems() {
        return items;
    }

    @NonNull
    @Override
    public abstract BaseItemList<T> clone();
}
