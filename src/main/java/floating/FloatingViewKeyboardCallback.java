package floating;

import com.imuxuan.floatingview.FloatingMagnetView;

import keyboard.KeyboardLayoutState;

/**
 * The keyboard callback KeyboardLayoutListener hands its offset to: the floating view it keeps
 * above the keyboard.
 */
public final class FloatingViewKeyboardCallback implements KeyboardLayoutState.Callback {
    public final FloatingMagnetView target;

    public FloatingViewKeyboardCallback(FloatingMagnetView target) {
        this.target = target;
    }
}
