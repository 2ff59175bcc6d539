/*
 * Generic marker interface with no members, parameterised by R.
 */
package app.util.types;

public interface Token<R> {
}
