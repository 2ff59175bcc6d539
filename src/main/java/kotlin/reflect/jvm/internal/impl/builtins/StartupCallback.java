package kotlin.reflect.jvm.internal.impl.builtins;

/**
 * A group of singletons told apart by kind: the instance start-up registers in
 * callbacks.CallbackRegistry. Nothing calls it.
 */
public final class StartupCallback {

    public static final StartupCallback INSTANCE = new StartupCallback(0);

    public final int kind;

    public StartupCallback(int kind) {
        this.kind = kind;
    }
}
