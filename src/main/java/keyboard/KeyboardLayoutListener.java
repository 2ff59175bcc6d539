/*
 * Detects the soft keyboard on each layout change by comparing the anchor view's height with the
 * bottom of the window's visible frame. KeyboardLayoutState carries the open flag and the last
 * offset between calls, so the callback runs only when the keyboard appears, disappears or changes
 * height. It then moves the floating view so it stays between the status bar and the keyboard.
 */
package keyboard;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.imuxuan.floatingview.FloatingMagnetView;

import floating.FloatingViewKeyboardCallback;

public final class KeyboardLayoutListener implements View.OnLayoutChangeListener {
    public final KeyboardLayoutState state;
    public final View anchorView;
    public final View contentView;
    public final KeyboardLayoutState.Callback callback;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int offset;
        KeyboardLayoutState keyboardLayoutState = this.state;
        View anchor = this.anchorView;
        View content = this.contentView;
        KeyboardLayoutState.Callback callback = this.callback;
        int height = anchor.getHeight();
        Rect rect = new Rect();
        anchor.getWindowVisibleDisplayFrame(rect);
        int visibleBottom = rect.bottom;
        // Height of the anchor that lies below the visible frame; for example, a height of 2000
        // with a visible bottom of 1200 gives 800.
        int hiddenHeight = height - visibleBottom;
        // The open flag changes only when the hidden height equals the stored keyboard height or
        // is zero; any other value keeps the previous state.
        if (hiddenHeight == keyboardLayoutState.keyboardHeight) {
            keyboardLayoutState.keyboardOpen = true;
        } else if (hiddenHeight == 0) {
            keyboardLayoutState.keyboardOpen = false;
        }
        int expectedBottom = height - (!keyboardLayoutState.keyboardOpen ? 0 : keyboardLayoutState.keyboardHeight);
        boolean keyboardShown = false;
        // With the state closed, 2000 against 1200 gives an offset of 800; when the state is open
        // and the stored height of 800 already covers the gap, expectedBottom is 1200 and the
        // offset is 0.
        if (expectedBottom > visibleBottom) {
            offset = expectedBottom - visibleBottom;
            if (keyboardLayoutState.lastOffset != offset) {
                keyboardLayoutState.changed = true;
                keyboardLayoutState.lastOffset = offset;
            } else {
                keyboardLayoutState.changed = false;
            }
            keyboardShown = true;
        } else {
            offset = 0;
        }
        content.getLocationOnScreen(new int[2]);
        // Acts only when the shown state flips, or when the keyboard is shown and the offset
        // differs from the last one.
        if (keyboardLayoutState.wasKeyboardOpen != keyboardShown || (keyboardShown && keyboardLayoutState.changed)) {
            if (callback != null) {
                content.getHeight();
                FloatingMagnetView floatingMagnetView = (FloatingMagnetView) ((FloatingViewKeyboardCallback) callback).target;
                floatingMagnetView.keyboardHeight = offset;
                // Lowest position the floating view may take while the keyboard covers the bottom
                float maxY = (float) ((floatingMagnetView.mScreenHeight - floatingMagnetView.getHeight()) - offset);
                RectF rectF = floatingMagnetView.moveBounds;
                if (rectF != null) {
                    maxY = rectF.bottom - ((float) (floatingMagnetView.getHeight() * 2)) - offset;
                }
                // A view already above maxY is left in place; otherwise it is clamped to maxY, or
                // to the status bar height when maxY lies above that.
                if (!(floatingMagnetView.getY() < maxY)) {
                    float minY = floatingMagnetView.mStatusBarHeight;
                    if (maxY < minY) {
                        floatingMagnetView.setY(minY);
                    } else if (floatingMagnetView.getY() > maxY) {
                        floatingMagnetView.setY(maxY);
                    }
                }
            }
            keyboardLayoutState.wasKeyboardOpen = keyboardShown;
        }
    }

    public KeyboardLayoutListener(KeyboardLayoutState keyboardLayoutState, View view, View view2, KeyboardLayoutState.Callback callback) {
        this.state = keyboardLayoutState;
        this.anchorView = view;
        this.contentView = view2;
        this.callback = callback;
    }
}
