/*
 * Derives target from offset: 90 gives 270, -90 gives 90, and zero gives 0.
 */
package orientation;

public final class Rotation extends OrientationState {
    public float target;
    public float offset = 0;

    public final void update() {
        target = offset != 0 ? 180f + offset : 0f;
    }
}
