package app.function;

/**
 * Maps one value to another (the mapping step of the app's list and loader helpers).
 */
public interface ApplyFunction<T, R> {
    R apply(T t);
}
