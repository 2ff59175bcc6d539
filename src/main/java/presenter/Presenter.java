package presenter;

/**
 * A presenter that is set up once and released when its owner goes (app.beauty2.BeautyPresenter).
 */
public interface Presenter {
    void init();

    void release();
}
