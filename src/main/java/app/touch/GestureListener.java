/*
 * Callbacks for a touch sequence: a press, scroll distances along x and y, and a release.
 */
package app.touch;

public interface GestureListener {
    void onScroll(float distanceX, float distanceY);
    void onDown();
    void onUp();
}
