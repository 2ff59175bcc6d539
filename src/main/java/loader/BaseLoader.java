package loader;

/**
 * Base type of loaders of T (app.base2.LoadableLoader extends it and is also a {@link Loadable} of the
 * same T).
 */
public abstract class BaseLoader<T> {
}
