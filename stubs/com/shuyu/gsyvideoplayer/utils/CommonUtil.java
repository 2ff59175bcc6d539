// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo/GSYVideoPlayer, java flavour), which
// no registry here serves. Playback goes through the platform MediaPlayer onto a TextureView.
// Activity, bar and time helpers for the player.
package com.shuyu.gsyvideoplayer.utils;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.Locale;

public final class CommonUtil {

    private CommonUtil() {
    }

    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getActionBarHeight(Activity activity) {
        TypedValue tv = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /** Hides the (support) action bar and, with statusBar, the status bar. */
    public static void hideSupportActionBar(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        if (actionBar) {
            setActionBarShown(activity, false);
        }
        if (statusBar) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void showSupportActionBar(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        if (actionBar) {
            setActionBarShown(activity, true);
        }
        if (statusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private static void setActionBarShown(Activity activity, boolean shown) {
        try {
            // AppCompat's bar, reached by name so this helper does not tie the player to AppCompat.
            Method getter = activity.getClass().getMethod("getSupportActionBar");
            Object bar = getter.invoke(activity);
            if (bar != null) {
                // Shows or hides the bar with its own animation, unlike the library, which calls
                // setShowHideAnimationEnabled(false) on the bar before hiding or showing it.
                bar.getClass().getMethod(shown ? "show" : "hide").invoke(bar);
                return;
            }
        } catch (Exception ignored) {
            // Not an AppCompat activity: fall back to the platform bar.
        }
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            if (shown) {
                bar.show();
            } else {
                bar.hide();
            }
        }
    }

    public static void hideNavKey(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void showNavKey(Context context, int systemUiVisibility) {
        Activity activity = scanForActivity(context);
        if (activity != null) {
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    /** mm:ss, or h:mm:ss from an hour on. */
    public static String stringForTime(int timeMs) {
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // Formats with Locale.US, so the digits are ASCII in every locale, unlike the library,
        // which formats with the default locale.
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
