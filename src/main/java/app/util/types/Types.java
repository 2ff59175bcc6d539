/*
 * Holds two shared raw-typed singletons: a TypedImpl token and a plain Types instance.
 */
package app.util.types;

public final class Types<R> {
    public static final TypedImpl typed = new TypedImpl();
    public static final Types<?> plain = new Types();

    public static final class TypedImpl<R> implements Token<R> {
    }
}
