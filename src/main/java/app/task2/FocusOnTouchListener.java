/*
 * Touch listener that focuses the touched view if it lacks focus, then returns false so the event
 * is not consumed and the view still handles it normally.
 */
package app.task2;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.internal.WebDialog;

public final class FocusOnTouchListener implements View.OnTouchListener
{
    public static final FocusOnTouchListener INSTANCE = new FocusOnTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent)
    {
        WebDialog.Companion dialog = WebDialog.Companion;
        if (!view.hasFocus()) {
            view.requestFocus();
        }
        return false;
    }
}
