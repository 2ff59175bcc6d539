package app.functional;

/**
 * 消费者
 */

public interface Consumer<T> {
    //提供消费者接口
    void accept(T t);
}
