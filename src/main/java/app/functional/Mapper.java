/*
 * Function interface that converts an input of type T into E.
 */
package app.functional;

public interface Mapper<T, E> {
    E invoke(T in);

}
