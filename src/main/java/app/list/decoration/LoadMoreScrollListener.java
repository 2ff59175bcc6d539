/*
 * Triggers paging in a RecyclerView. While the list scrolls, it compares how far the first visible
 * item is from the end with a preload margin, and it asks the callback for the next page once that
 * distance is small enough. A footer view is added to the adapter at setup; it serves as the
 * loading indicator and as a retry button. The loading and enabled flags gate each request.
 * Requests are refused until init(true) is called, and after each page init must be called again
 * so the next load can start.
 */
package app.list.decoration;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obvovik.base.view.list.LoadMoreFooterView;

import app.diff.BaseRecyclerAdapter;
import app.list.load.LoadMoreCallback;
import app.list.load.ListState;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public ListState loadMoreListener;
    public LoadMoreCallback loadMoreCallback;
    /**
     * Starts false, so neither scrolling nor the footer starts a load until init(true) has run.
     */
    public boolean enabled = false;

    public boolean hasMore = true;
    /** How many rows before the end the next page is asked for. */
    public int preloadCount = 0;
    /**
     * Set when a load starts and cleared only by init, which stops repeated scroll events from
     * sending duplicate requests.
     */
    public boolean loading = false;
    public int visibleItemCount, totalItemCount;

    public View footerView;
    public LayoutAccessor layoutAccessor;

    public LoadMoreScrollListener(Context context, BaseRecyclerAdapter adapter, LinearLayoutManager layoutManager) {
        this.layoutAccessor = new LinearLayoutAccessor(layoutManager);
        setup(context, adapter);
    }

    public final void setup(Context context, BaseRecyclerAdapter adapter) {
        totalItemCount = layoutAccessor.getItemCount();
        layoutAccessor.findFirstVisibleItemPosition();

        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(context);
        // The accessor is assigned before setup runs in both constructors, so this check sees the
        // right layout type. In a staggered grid the footer is made full-span so it stretches
        // across all columns.
        if (layoutAccessor instanceof StaggeredLayoutAccessor) {
            StaggeredGridLayoutManager.LayoutParams lp
                    = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setFullSpan(true);
            loadMoreFooterView.setLayoutParams(lp);
        }

        adapter.addFooterView(loadMoreFooterView);
        // The footer is added hidden, so an idle list shows no footer row.
        loadMoreFooterView.setVisibility(View.GONE);
        this.footerView = loadMoreFooterView;

        // A tap on the footer goes through loadMore, so it obeys the same loading and enabled
        // guards as scrolling.
        loadMoreFooterView.setOnClickListener(view -> loadMore());
        loadMoreListener = loadMoreFooterView;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int step1, int step2) {
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutAccessor.getItemCount();

        int firstVisibleItem = layoutAccessor.findFirstVisibleItemPosition();

        // Example: 50 items with 10 on screen, the first visible at position 38 and preloadCount
        // 2. Then 50 - 10 = 40 and 38 + 2 = 40, so a load starts. This check runs on every scroll
        // callback.
        if (totalItemCount - visibleItemCount <= firstVisibleItem + preloadCount) {
            loadMore();
        }
    }

    /**
     * Called after each page arrives: ends the current load, hides the footer and allows further
     * loads only while the source has more data.
     */
    public final void init(boolean hasMore) {
        this.hasMore = hasMore;
        this.enabled = hasMore;
        this.loading = false;
        if (loadMoreListener != null) {
            loadMoreListener.hideLoading();
        }
    }

    public final void loadMore() {
        if (loading) return;
        if (!enabled) return;

        // The flag is set before the callback runs, so scroll events fired while the page is
        // fetched return at the first guard.
        loading = true;

        if (loadMoreListener != null) {
            loadMoreListener.showLoading();
        }

        if (loadMoreCallback != null) {
            loadMoreCallback.loadMore();
        }
    }

    public interface LayoutAccessor {

        int findFirstVisibleItemPosition();

        int getItemCount();
    }

    public static final class LinearLayoutAccessor implements LayoutAccessor {
        public final LinearLayoutManager layoutManager;

        public LinearLayoutAccessor(LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public final int findFirstVisibleItemPosition() {
            return layoutManager.findFirstVisibleItemPosition();
        }

        @Override
        public final int getItemCount() {
            return layoutManager.getItemCount();
        }
    }

    public static final class StaggeredLayoutAccessor implements LayoutAccessor {
        public final StaggeredGridLayoutManager layoutManager;

        public StaggeredLayoutAccessor(StaggeredGridLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public final int findFirstVisibleItemPosition() {
            // Takes the smallest first-visible position across all spans. For example, spans at 4,
            // 2 and 5 give 2, which is the earliest item still on screen.
            int result;
            int maxSize;
            int[] into = new int[layoutManager.getSpanCount()];
            into = layoutManager.findFirstVisibleItemPositions(into);

            // Starting at Integer.MAX_VALUE means any span's position replaces it. If there are
            // zero spans the result stays at MAX_VALUE.
            maxSize = Integer.MAX_VALUE;
            for (int o : into) {
                maxSize = Math.min(o, maxSize);
            }
            result = maxSize;
            return result;
        }

        @Override
        public final int getItemCount() {
            return layoutManager.getItemCount();
        }
    }

    /**
     * Staggered-grid variant: it wraps the manager in StaggeredLayoutAccessor so setup gives the
     * footer full-span layout parameters.
     */
    public LoadMoreScrollListener(Context context, BaseRecyclerAdapter adapter, StaggeredGridLayoutManager layoutManager) {
        this.layoutAccessor = new StaggeredLayoutAccessor(layoutManager);

        setup(context, adapter);
    }
}
