/*
 * Fixed-capacity last-in-first-out stack of up to 256 items; push returns false when full, and pop
 * returns null when empty.
 */
package util.pool;

/**
 * 从后进先出的数据结构
 */

public final class BoundedStack<T> {

    public int size;

    public final Object[] items = new Object[256];

    public final boolean push(T item) {
        if (this.size < this.items.length) {
            this.items[this.size] = item;
            this.size++;
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public final T pop() {
        if (this.size > 0) {
            int index = this.size - 1;
            Object result = this.items[index];
            // Clearing the slot drops the stack's reference, so the popped object can be
            // garbage-collected.
            this.items[index] = null;
            this.size--;
            return (T) result;
        }
        return null;
    }


}
