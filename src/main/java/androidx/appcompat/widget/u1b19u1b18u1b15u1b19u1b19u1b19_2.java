package androidx.appcompat.widget;

/**
 * An app class under its R8 name (moved into this package by R8, not part of androidx.appcompat).
 * Only the instance start-up registers in callbacks.CallbackRegistry is here; nothing in the tree
 * calls it.
 */
public final class u1b19u1b18u1b15u1b19u1b19u1b19_2 {

    public static final u1b19u1b18u1b15u1b19u1b19u1b19_2 ᬕᬘᬙᬘᬙ = new u1b19u1b18u1b15u1b19u1b19u1b19_2();

    private u1b19u1b18u1b15u1b19u1b19u1b19_2() {
    }
}
