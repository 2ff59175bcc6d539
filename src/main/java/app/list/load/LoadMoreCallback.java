package app.list.load;

/**
 * Asks the list's data source for its next page (BaseListViewController hands one to
 * LoadMoreScrollListener).
 */
public interface LoadMoreCallback {
    void loadMore();
}
