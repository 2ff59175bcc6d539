/*
 * Holds one lazily built value using double-checked locking on a volatile field, so concurrent
 * callers end up with a single instance. get installs a new DefaultLogger, while getOrCreate asks
 * the subclass's create; whichever runs first fixes the value.
 */
package logger;

public abstract class LazyValue {
    public volatile Object value;

    public LazyValue() {
    }

    public final Object get(Object... notes) {
        if (null == this.value) {
            synchronized (this) {
                if (null == this.value) {
                    this.value = new DefaultLogger();
                }
            }
        }
        return this.value;
    }

    public final Object getOrCreate(Object... notes) {
        if (null == this.value) {
            synchronized (this) {
                if (null == this.value) {
                    this.value = create(notes);
                }
            }
        }
        return this.value;
    }

    public abstract Object create(Object... objArr);

}
