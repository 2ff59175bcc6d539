/*
 * Makes holders by reflection. create scans the class's declared constructors for one whose
 * parameter count equals args and whose parameter types accept each argument, then calls it with
 * args. A null argument fits any non-primitive parameter.
 */
package app.diff;

import java.lang.reflect.Constructor;

/**
 * Makes BaseItemHolder instances of one class for BaseRecyclerAdapter's view type: a new holder
 * per created row, built with the constructor that fits the given arguments.
 */
public class ItemHolderCreator<T> {
    public final Class<?> clazz;
    public final int colSpan;
    public final Object[] args;

    public ItemHolderCreator(Class<?> clazz, int colSpan, Object... args) {
        this.clazz = clazz;
        this.colSpan = colSpan;
        // A null varargs array becomes empty, so create then looks for a constructor with no
        // parameters.
        this.args = args == null ? new Object[0] : args;
    }

    public static <T> ItemHolderCreator<T> create(Class clazz, int colSpan, Object... args) {
        return new ItemHolderCreator<>(clazz, colSpan, args);
    }

    public int getColSpan() {
        return colSpan;
    }

    @SuppressWarnings("unchecked")
    public BaseItemHolder<T> create() {
        try {
            // The first fitting constructor wins; getDeclaredConstructors returns them in no set
            // order.
            for (Constructor<?> constructor : clazz.getDeclaredConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length != args.length) continue;
                boolean fits = true;
                for (int i = 0; i < types.length && fits; i++) {
                    // Primitives are compared through their wrapper. For example, argument 5 (an
                    // Integer) fits an int parameter, but null does not.
                    fits = args[i] == null ? !types[i].isPrimitive() : wrap(types[i]).isInstance(args[i]);
                }
                if (fits) {
                    // This lets private constructors be used too.
                    constructor.setAccessible(true);
                    return (BaseItemHolder<T>) constructor.newInstance(args);
                }
            }
        } catch (Exception e) {
            // Any reflection failure, including an exception thrown inside the constructor, is
            // rethrown with the class name.
            throw new RuntimeException("can not create item holder " + clazz.getName(), e);
        }
        throw new RuntimeException("no constructor of " + clazz.getName() + " fits " + args.length + " arguments");
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
