/*
 * Declares an empty interface with no methods, which UserDao implements.
 */
package androidx.room.internal;

public interface MarkerInterface {
}
