package app.holder;

import java.util.LinkedList;

/**
 * 标题: Holder {@link #value} 表示当前值
 * 描述:保持器
 *
 */
public final class Holder<T> {

    /**
     * 代表当前值
     */
    public Object value;

    /**
     * 列表
     */
    public LinkedList<Object> list;

}
