/*
 * Abstract source of navigator content: a page count, one title view per index and a single pager
 * indicator. It also holds an observable for telling registered observers that the data changed.
 */
package app.indicator.ui;

import android.content.Context;
import android.database.DataSetObservable;

public abstract class CommonNavigatorAdapter {
    public final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract PagerTitleView createIndicator(Context context, int index);

    public abstract IPagerIndicator createTitles(Context context);
}
