// Stands in for the cube-sdk fork (com.srain.cube), which is not served:
// views.list.ListPositionedItemBase, a list item that knows its position in the list and its
// view type (which subclasses give).
package com.srain.cube.views.list;

public abstract class ListPositionedItemBase {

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
