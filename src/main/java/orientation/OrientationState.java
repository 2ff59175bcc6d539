/*
 * Mutable state code plus the millisecond time of its last change.
 */
package orientation;

public abstract class OrientationState {
    public int state = 0;
    public long timestamp = 0;
}
