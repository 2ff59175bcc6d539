/*
 * Session holder whose four lifecycle methods do nothing; it only carries a default beauty state,
 * a ready flag, a host reference and a counter.
 */
package app.beauty2;

public final class BeautyStub implements session.BeautySessionHolder {
    public volatile state.BeautyState defaultImpl = state.BeautyState.getDefault();
    public volatile boolean ready;
    public volatile BeautyHost host;
    public int count = 0;

    @Override
    public void init() {
    }

    @Override
    public void release() {
    }

    @Override
    public void getId() {

    }

    @Override
    public void recycle() {

    }
}
