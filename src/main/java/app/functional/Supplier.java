package app.functional;

/**
 * 数据提供者
 */

public interface Supplier<T> {
    //提供数据
    T get();
}
