package app.function;

/**
 * Tests one value (the filtering step of the app's list and loader helpers).
 */
public interface ValuePredicate<T> {
    boolean test(T t);
}
