package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Binding of the room screen's {@code keyboard_bottom} container (ActivityRoomBinding binds it with bind()); no
 * caller reads a child view of it, so it holds the container only.
 */
public final class KeyboardBottomBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public KeyboardBottomBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeyboardBottomBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new KeyboardBottomBinding((FrameLayout) rootView);
    }
}
