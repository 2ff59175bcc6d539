package app.prefs2;

import java.util.HashMap;

/**
 * 数据 存放层
 *  <br>一个 {@link #value}对象 以 Key-Value 键值对形式 存放数据
 */
public final class ValueStore {
    /**
     * Public, unsynchronized HashMap that callers mutate directly with no locking here.
     */
    public HashMap<String, Object> value = new HashMap<>();
}
