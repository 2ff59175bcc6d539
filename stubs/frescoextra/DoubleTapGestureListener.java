// Stand-in for the Fresco samples' double-tap zoom listener (not served on Maven Central): a double
// tap zooms the view to 2x around the tapped point, or back to 1x when it is zoomed.
package frescoextra;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final ZoomableDraweeView view;

    public DoubleTapGestureListener(ZoomableDraweeView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (view.getZoomScale() > 1f) {
            view.zoomTo(1f, view.getWidth() / 2f, view.getHeight() / 2f);
        } else {
            view.zoomTo(2f, e.getX(), e.getY());
        }
        return true;
    }
}
