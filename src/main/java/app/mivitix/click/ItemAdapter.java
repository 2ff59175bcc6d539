/*
 * Subclasses bind item views by position, handle empty and refresh events, and report a view type.
 */
package app.mivitix.click;

import android.view.View;

public abstract class ItemAdapter<T> {
    public abstract void bindView(int pos, View v);

    public abstract void onEmpty();

    public abstract void onRefresh();

    public abstract int getViewType();
}
