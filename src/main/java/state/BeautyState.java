package state;

/**
 * The beauty state a session holder starts from (app.beauty2.BeautyStub.defaultImpl); one shared
 * default instance. Its caller reads no member of it.
 */
public final class BeautyState {
    private static final BeautyState DEFAULT = new BeautyState();

    private BeautyState() {
    }

    public static BeautyState getDefault() {
        return DEFAULT;
    }
}
