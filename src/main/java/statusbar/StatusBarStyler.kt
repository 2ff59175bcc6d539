package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.statusbar.RomInfo
import app.statusbar.StatusBarHelper

/**
 * Status-bar styling for BaseAppCompatActivity: a translucent bar, and dark or light icons set the
 * way the ROM understands them (mode 1 MIUI window flags, 2 Flyme layout flags, 3 the platform's
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR).
 */
object StatusBarStyler {

    /** The ROM family, detected once: 1 MIUI, 2 Flyme, 3 other. */
    @JvmStatic
    val statusBarMode: Int
        get() = RomInfo.detectOsType()

    /** Lets the content draw under a transparent status bar. */
    @JvmStatic
    fun applyTranslucent(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /** MIUI: the dark-icon extra flag on the window; falls back to the platform flag. */
    @JvmStatic
    fun applyStatusBarStyle1(window: Window, darkIcons: Boolean) {
        try {
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val flag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams)
            val setExtraFlags = window.javaClass.getMethod(
                "setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
            )
            setExtraFlags.invoke(window, if (darkIcons) flag else 0, flag)
        } catch (e: Exception) {
            applyStatusBarStyle3(window, darkIcons)
        }
    }

    /** Flyme: the dark-icon bit of the window's meizuFlags; falls back to the platform flag. */
    @JvmStatic
    fun applyStatusBarStyle2(window: Window, darkIcons: Boolean) {
        try {
            val lp = window.attributes
            val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            value = if (darkIcons) value or bit else value and bit.inv()
            meizuFlags.setInt(lp, value)
            window.attributes = lp
        } catch (e: Exception) {
            applyStatusBarStyle3(window, darkIcons)
        }
    }

    /** Platform: SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on for dark icons, off for light ones. */
    @JvmStatic
    fun applyStatusBarStyle3(window: Window, darkIcons: Boolean) {
        val decor = window.decorView
        decor.systemUiVisibility = if (darkIcons) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** A light status bar: dark icons, set the ROM's way. */
    @JvmStatic
    fun applyLightStatusBar(activity: Activity) {
        StatusBarHelper.setDarkStatusIcon(activity, false, true, true, true)
    }
}
