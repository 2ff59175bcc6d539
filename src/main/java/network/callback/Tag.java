/*
 * Declares an empty marker interface with no methods for implementers to supply.
 */
package network.callback;

public interface Tag {
}
