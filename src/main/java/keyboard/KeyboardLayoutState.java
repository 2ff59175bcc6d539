/*
 * Mutable state that KeyboardLayoutListener shares across layout changes: the keyboard height, the
 * open flags and the last reported offset.
 */
package keyboard;

import android.view.View;

public final class KeyboardLayoutState {
    public Callback listener;
    public int lastOffset = 0;
    public boolean changed = false;
    public boolean keyboardOpen = false;
    public int keyboardHeight = 0;
    public boolean wasKeyboardOpen = false;
    public View view;

    public interface Callback {
    }
}
