/*
 * Declares a final class whose body is empty.
 */
package app.util4;

public final class EmptyFinalClass {
}
