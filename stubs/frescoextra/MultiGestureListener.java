// Stand-in for the Fresco samples' gesture-listener fan-out (not served on Maven Central): passes
// each gesture to every added listener; a tap counts as handled when any listener handles it.
package frescoextra;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class MultiGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final List<GestureDetector.SimpleOnGestureListener> listeners = new ArrayList<>();

    public void addListener(GestureDetector.SimpleOnGestureListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        boolean handled = false;
        for (GestureDetector.SimpleOnGestureListener l : listeners) handled |= l.onSingleTapConfirmed(e);
        return handled;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        boolean handled = false;
        for (GestureDetector.SimpleOnGestureListener l : listeners) handled |= l.onSingleTapUp(e);
        return handled;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        boolean handled = false;
        for (GestureDetector.SimpleOnGestureListener l : listeners) handled |= l.onDoubleTap(e);
        return handled;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        for (GestureDetector.SimpleOnGestureListener l : listeners) l.onLongPress(e);
    }
}
