package session;

/**
 * Lifecycle of a beauty session holder (app.beauty2.BeautyStub): set up, release, identify and
 * recycle.
 */
public interface BeautySessionHolder {
    void init();

    void release();

    void getId();

    void recycle();
}
