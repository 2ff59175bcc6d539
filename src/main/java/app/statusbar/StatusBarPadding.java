/*
 * Gives an activity a status bar tinted with chosen colors. Below Android M with dark icons,
 * setTransparentStatusBar marks the status bar translucent and lays a transparent, top-pinned view
 * of status-bar height into the decor view. Otherwise it clears translucency, passes icon and
 * layout choices to StatusBarHelper.setDarkStatusIcon and enables system bar backgrounds. Both
 * paths then set the status and navigation bar colors.
 */
package app.statusbar;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AnalyticsLogger;

public final class StatusBarPadding {

    public static void addFakeStatusBarView(Activity act) {
        act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Window window = act.getWindow();
        View statusBarView = window.getDecorView().findViewWithTag("TAG_FAKE_STATUS_BAR_VIEW");
        if (statusBarView == null) {
            statusBarView = new View(act);
            // getIdentifier returns 0 when the dimen is missing, which leaves height 0 and
            // triggers the 26dp fallback.
            int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");

            int height = 0;
            if (resourceId > 0) {
                height = act.getResources().getDimensionPixelSize(resourceId);
            }
            {
                // fall back to 26dp when the system height is not available
                if (height == 0)
                    height = AnalyticsLogger.dpToPx(act, 26.0F);
            }

            // Full width, status-bar height and TOP gravity place the view over the status bar
            // area of the decor view.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
            lp.gravity = Gravity.TOP;
            statusBarView.setLayoutParams(lp);
            statusBarView.setVisibility(View.VISIBLE);
            statusBarView.setTag("TAG_MARGIN_ADDED");
            ((ViewGroup) window.getDecorView()).addView(statusBarView);
        }
        // Runs for both a new and an already present view, so either ends up transparent.
        statusBarView.setBackgroundColor(0x00000000);
    }

    public static void setTransparentStatusBar(AppCompatActivity activity,
                                               int statusBarColor,
                                               int navBarColor,
                                               boolean darkIcons) {
        try {
            Window window = activity.getWindow();

            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M && darkIcons) {

                // below Android M with dark icons requested: use a fake status bar view
                addFakeStatusBarView(activity);

            } else {

                // requestFeature throws once content has been set; that is caught here so the bar
                // colors below are still applied.
                try {
                    window.requestFeature(Window.FEATURE_NO_TITLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Translucent flags must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added
                // for the bar colors set below to take effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

                // isFull is true only for Color.TRANSPARENT and is passed as useWindowView, so on
                // the platform path a transparent bar gets LAYOUT_FULLSCREEN while an opaque one,
                // e.g. 0xFF000000, gets only the icon flag.
                boolean isFull = true;
                if (statusBarColor != Color.TRANSPARENT)
                    isFull = false;

                boolean isTransparent = false;
                StatusBarHelper.setDarkStatusIcon(activity, false, isTransparent, isFull, darkIcons);

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }

            // Runs on both paths; any exception, including one from the fake-view path, is printed
            // and ignored.
            window.setStatusBarColor(statusBarColor);
            window.setNavigationBarColor(navBarColor);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
