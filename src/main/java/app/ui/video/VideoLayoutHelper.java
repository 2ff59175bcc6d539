/*
 * Adds a player view, centered, to a RelativeLayout or FrameLayout parent, choosing its size from
 * the global GSYVideoType show type.
 */
package app.ui.video;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public final class VideoLayoutHelper {

    /**
     * Adds the view centered in the parent; it fills the parent only for the default show type.
     */
    public static void addViewCentered(ViewGroup parent, View view) {
        // Show type 0 makes the view fill the parent; any other show type wraps the view's
        // content.
        boolean isStretch = GSYVideoType.getShowType() != 0;
        int layoutSize = isStretch ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutSize, layoutSize);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent.addView(view, params);
        } else if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(layoutSize, layoutSize);
            params.gravity = Gravity.CENTER;
            parent.addView(view, params);
        }
    }

    public View playerView;

}
