/*
 * Binds a paged loader, a recycler adapter, a RecyclerView and an optional swipe-to-refresh layout
 * and empty view into one list screen. Both constructors call setupRecyclerView, which wires a
 * load-more scroll listener to loader.loadMore and pull-to-refresh to loadFirstPageData.
 * loadFirstPageData reloads the loader and shows the spinner. The caller must then pass completion
 * events to onListEvent, which copies loader.result into the adapter, resets paging and toggles
 * the empty view.
 */
package app.list.decoration;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.AnalyticsLogger;
import com.obvovik.base.event.EventWithRequestTag;
import com.obvovik.base.view.list.SafeLinearLayoutManager;
import com.obvovik.base.view.list.SafeStaggeredGridLayoutManager;

import app.diff.BaseRecyclerAdapter;
import app.diff.PagedListLoader;

import app.conversation.ConversationListOps;

/**
 * ListItemDataType is the adapter's item type; RequestTag is the loader's tag type, compared
 * against incoming events.
 */
public class BaseListViewController<ListItemDataType, RequestTag> {
    public final Context context;
    public PagedListLoader<ListItemDataType, RequestTag> loader;
    public View emptyView;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseRecyclerAdapter<ListItemDataType> dataSource;
    public LoadMoreScrollListener scrollListener;

    public Runnable loadingRunnable;
    /**
     * Created and registered only for ConversationListOps adapters; the null check in
     * setupRecyclerView prevents registering a second observer if setup runs again.
     */
    public RecyclerView.AdapterDataObserver adapterDataObserver;
    /**
     * Set true after the first successful event; nothing here resets it.
     */
    public boolean loaded = false;
    public boolean autoScrollToTop = true;

    /**
     * 构造方法
     */
    public BaseListViewController(Context context, PagedListLoader<ListItemDataType, RequestTag> loader, BaseRecyclerAdapter<ListItemDataType> dataSource, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.context = context;
        this.dataSource = dataSource;
        this.loader = loader;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        // setupRecyclerView reads dataSource, loader and recyclerView, so they must be assigned
        // before this call.
        this.setupRecyclerView();
    }

    /**
     * 构造方法
     */
    public BaseListViewController(Context ctx, PagedListLoader<ListItemDataType, RequestTag> loader, BaseRecyclerAdapter<ListItemDataType> dataSource, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, View emptyView) {
        this.context = ctx;
        this.dataSource = dataSource;
        this.loader = loader;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.setupRecyclerView();
    }

    public final void tryToShowLoading() {
        AnalyticsLogger.debug("BaseListViewController", "tryToShowLoadingForLoadFirstPageData: %s", this);

        if (this.refreshLayout != null) {
            // Posting defers the spinner to the view's message queue instead of setting it during
            // this call.
            this.refreshLayout.postDelayed(() -> this.refreshLayout.setRefreshing(true),1);
        }

    }

    public final void onListEvent(EventWithRequestTag event) {
        // event.requestTag must be non-null, since equals is called on it.
        AnalyticsLogger.debug("BaseListViewController", "onListEvent: %s %s", this, event.requestTag.equals(loader.requestTag()));

        // An event whose tag differs from the loader's current tag is dropped entirely, so the
        // spinner keeps running.
        if (!event.requestTag.equals(this.loader.requestTag())) {
            return;
        }

        AnalyticsLogger.info("BaseListViewController", "tryToStopLoading");

        // The spinner stops on both failure and success.
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);
        }

        // On failure the adapter, the loaded flag, paging state and the empty view are all left
        // unchanged.
        if (event.isFailed()) {
            return;
        }

        this.loaded = true;
        // ConversationListOps adapters receive the data through updateList with a null second
        // argument; any other adapter gets a full replace followed by notifyDataSetChanged.
        if (this.dataSource instanceof ConversationListOps) {
            ((ConversationListOps) this.dataSource).updateList(this.loader.result.data,null);
        } else {
            this.dataSource.setItems(this.loader.result.data);
            this.dataSource.notifyDataSetChanged();
        }

        // scrollListener is always assigned by setupRecyclerView, so it is non-null here; hasMore
        // decides whether further scrolling triggers loadMore.
        scrollListener.init(this.loader.result.hasMore);

        // For example, 0 items shows emptyView and 3 items hides it; with no emptyView, nothing
        // changes.
        boolean isEmpty = this.loader.result.data.size() == 0;
        if (isEmpty) {
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    public final void loadFirstPageData() {

        AnalyticsLogger.debug("BaseListViewController", "loadFirstPageData: %s", this);

        // Reload starts first, then the spinner is shown.
        this.loader.reload();
        tryToShowLoading();
    }

    public final void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager;
        if (dataSource instanceof ConversationListOps && adapterDataObserver == null) {
            adapterDataObserver = new RecyclerView.AdapterDataObserver() {
                // Items inserted at the top scroll the list back to the first position.
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    // Only insertions starting at position 0 scroll; an insert at position 5
                    // leaves the scroll position alone.
                    if (positionStart == 0) {
                        recyclerView.scrollToPosition(0);
                        autoScrollToTop = false;
                    }
                }
            };
            dataSource.registerAdapterDataObserver(adapterDataObserver);
        }

        // A SafeLinearLayoutManager or SafeStaggeredGridLayoutManager already on the view is kept.
        // Any other manager, or none, is replaced with a vertical SafeLinearLayoutManager.
        layoutManager = this.recyclerView.getLayoutManager();

        if (layoutManager instanceof SafeLinearLayoutManager) {
            this.scrollListener = new LoadMoreScrollListener(this.context, this.dataSource, (LinearLayoutManager) layoutManager);
        } else if (layoutManager instanceof SafeStaggeredGridLayoutManager) {
            this.scrollListener = new LoadMoreScrollListener(this.context, this.dataSource, (SafeStaggeredGridLayoutManager) layoutManager);
        } else {
            layoutManager = new SafeLinearLayoutManager(this.context);
            ((SafeLinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
            this.scrollListener = new LoadMoreScrollListener(this.context, this.dataSource, (SafeLinearLayoutManager) layoutManager);
        }
        this.recyclerView.addOnScrollListener(this.scrollListener);
        // Each load-more trigger from the scroll listener maps to loader.loadMore.
        this.scrollListener.loadMoreCallback = () -> this.loader.loadMore();

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(10);
        recyclerView.setDrawingCacheEnabled(true);
        this.recyclerView.setAdapter(this.dataSource);
        // The layout manager is set again even when it was taken from the view.
        this.recyclerView.setLayoutManager(layoutManager);

        if (this.refreshLayout != null) {
            // A pull-to-refresh gesture runs the same path as a first load.
            this.refreshLayout.setOnRefreshListener(this::loadFirstPageData);
        }

    }
}
