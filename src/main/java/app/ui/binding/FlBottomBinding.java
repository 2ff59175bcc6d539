package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

/**
 * Binding of the room screen's {@code fl_bottom} container (ActivityRoomBinding binds it with bind()): it holds
 * the room's action bar ({@code lantaren_layout_action}: mic button, game, gift, coins icons), which the room
 * closures read.
 */
public final class FlBottomBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LantarenLayoutActionBinding layoutAction;

    public FlBottomBinding(@NonNull FrameLayout rootView, @NonNull LantarenLayoutActionBinding layoutAction) {
        this.rootView = rootView;
        this.layoutAction = layoutAction;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlBottomBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        View layoutAction = ViewBindings.findChildViewById(rootView, R.id.layout_action);
        if (layoutAction == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.layout_action));
        }
        return new FlBottomBinding((FrameLayout) rootView, LantarenLayoutActionBinding.bind(layoutAction));
    }
}
