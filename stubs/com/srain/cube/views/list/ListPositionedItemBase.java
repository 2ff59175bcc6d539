// Stands in for the cube-sdk fork (com.srain.cube), which is not served:
// views.list.ListPositionedItemBase, a list item that knows its position in the list and its
// view type (which subclasses give). Serializable, as the tree puts lists of its subclasses (gifts)
// into Bundles with putSerializable.
package com.srain.cube.views.list;

import java.io.Serializable;

public abstract class ListPositionedItemBase implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int mPosition;

    public ListPositionedItemBase(int position) {
        mPosition = position;
    }

    /** The item's position in its list. */
    public int getPosition() {
        return mPosition;
    }

    /** The view type the list's adapter shows this item with. */
    public abstract int getViewType();
}
