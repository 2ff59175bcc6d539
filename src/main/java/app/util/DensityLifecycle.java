/*
 * Activity lifecycle callback that rewrites each activity's display metrics just before the
 * activity is created, so sizes given in design units map onto the real screen. The platform calls
 * onActivityPreCreated only from API 29 on. It reads the screen size and app densities from
 * ScreenAdapter.matchInfo, which must already be assigned or a NullPointerException follows. The
 * constructor fixes a 375-unit design width, width as the basis and density mode; the other
 * lifecycle hooks do nothing.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

// 在 Activity 初始化之前修改屏幕密度 想要App适配不同尺寸的手机
public final class DensityLifecycle
        implements Application.ActivityLifecycleCallbacks {

    // 设计图尺寸单位 dp
    public final float designWidth;
    // 适配基准：0 宽度，1 高度
    public final int screenDimension;
    // 适配方式：0 修改 density，1 修改 xdpi
    public final int adaptType;

    @Override
    public final void onActivityStarted(@NonNull Activity activity) { }
    @Override
    public final void onActivityResumed(@NonNull Activity activity) { }
    @Override
    public final void onActivityStopped(@NonNull Activity activity) { }
    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity,
        @NonNull Bundle outState) { }
    @Override
    public final void onActivityPaused(@NonNull Activity activity) { }
    @Override
    public final void onActivityCreated(@NonNull Activity activity, 
            Bundle savedInstanceState) { }
    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) { }

    @Override
    public final void onActivityPreCreated(@NonNull Activity activity,
            Bundle savedInstanceState) {
        float designWidth = this.designWidth;
        int screenDimension = this.screenDimension,
                adaptType = this.adaptType;

        // Guards the divisions below; with the constructor's 375 this never throws, whereas a zero
        // width would make the float division yield Infinity.
        if (designWidth == 0) {
            throw new UnsupportedOperationException(
                    "The designSize cannot be equal to 0");
        }

        float density;
        DisplayMetrics active;
        // An adaptType other than 0 or 1 matches no case and leaves the metrics untouched; a
        // screenDimension other than 0 or 1 falls back to width.
        switch (adaptType) {
            case 0:
                // 利用当前设备宽度除以我们假设的值即可得到当前目标尺寸 DisMetrics 的 Density 值
                density = 1.0f *
                        (screenDimension == 0 ? ScreenAdapter.matchInfo.screenWidth :
                        screenDimension == 1 ? ScreenAdapter.matchInfo.screenHeight :
                                ScreenAdapter.matchInfo.screenWidth) / designWidth;
                // Example: a 1080-pixel-wide screen with design width 375 gives density 1080/375 =
                // 2.88 and densityDpi (int)(160*2.88) = 460.
                int densityDpi = (int) (160 * density);
                // Keeps the app's original font-to-density ratio: with appScaledDensity 3.3 and
                // appDensity 3.0 the ratio 1.1 gives 2.88*1.1 = 3.168.
                float scaledDensity = ScreenAdapter.matchInfo.appScaledDensity
                        / ScreenAdapter.matchInfo.appDensity * density;

                // Mutates the DisplayMetrics object returned by the activity's Resources, so code
                // that reads those metrics afterwards sees the new values.
                active = activity.getResources().getDisplayMetrics();
                active.density = density;
                active.densityDpi = densityDpi;
                active.scaledDensity = scaledDensity;

                break;
            case 1: // 按 xdpi 适配
                // Example: a width of 1080 pixels and a design width of 375 give xdpi 1080*72/375
                // = 207.36; density is left unchanged in this mode.
                float targetXdpi = 1.0f *
                        (screenDimension == 0 ? ScreenAdapter.matchInfo.screenWidth :
                         screenDimension == 1 ? ScreenAdapter.matchInfo.screenHeight :
                                                ScreenAdapter.matchInfo.screenWidth) * 72 / designWidth;
                DisplayMetrics ms = activity.getResources().getDisplayMetrics();
                ms.xdpi = targetXdpi;
                break;
        }
        Application.ActivityLifecycleCallbacks.super.onActivityPreCreated(activity, savedInstanceState);
    }

    /**
     * 默认以宽度 375dp 为设计基准，按 density 适配
     */
    public DensityLifecycle() {
        this.designWidth = 375.0F;
        this.screenDimension = 0;
        this.adaptType = 0;
    }
}
