/*
 * Sets an activity's status bar and navigation bar colors, after clearing the translucent bar
 * flags and updating the status bar icon mode.
 */
package app.ui.window;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public final class StatusBarColorHelper {

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColors(AppCompatActivity context, int color, int color2) {
        try {
            Window window = context.getWindow();
            // requestFeature throws once content is set; clearDecorView catches that so every color
            // step below still runs.
            clearDecorView(window);
            // A transparent color passes hasLight true; any other color passes false, which on the
            // setSystemUiFlags path resets the decor view's visibility flags to 0.
            StatusBarUtil.setStatusBarDark(context, false, false, color == Color.TRANSPARENT);
            // Window.setStatusBarColor takes effect only while the window draws system bar
            // backgrounds, which this flag requests.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            window.setNavigationBarColor(color2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void clearDecorView(Window window) {
        try {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

}
