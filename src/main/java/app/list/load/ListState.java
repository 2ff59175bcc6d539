package app.list.load;

/**
 * The load-more state a list footer shows: LoadMoreScrollListener tells it when a page starts
 * loading and when loading is over.
 */
public interface ListState {
    void showLoading();

    void hideLoading();
}
