package loader;

/**
 * Something that loads values of type T.
 */
public interface Loadable<T> {
}
