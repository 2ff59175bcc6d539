package app.function;

/**
 * Maps two values to one (e.g. an item and its index, as zipWithIndex passes them).
 */
public interface BiApplyFunction<T1, T2, R> {
    R apply(T1 t1, T2 t2);
}
