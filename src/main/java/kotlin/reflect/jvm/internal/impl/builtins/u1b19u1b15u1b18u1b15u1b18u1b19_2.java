package kotlin.reflect.jvm.internal.impl.builtins;

/**
 * A group of singletons told apart by kind: the instance start-up registers in
 * callbacks.CallbackRegistry. Nothing calls it.
 */
public final class u1b19u1b15u1b18u1b15u1b18u1b19_2 {

    public static final u1b19u1b15u1b18u1b15u1b18u1b19_2 ᬘᬕᬘᬙᬘᬕ = new u1b19u1b15u1b18u1b15u1b18u1b19_2(0);

    public final int kind;

    public u1b19u1b15u1b18u1b15u1b18u1b19_2(int kind) {
        this.kind = kind;
    }
}
