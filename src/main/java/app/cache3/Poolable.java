/*
 * One callback that GroupedLinkedMap calls on keys it drops or duplicates.
 */
package app.cache3;

public interface Poolable {
    void offer();
}
