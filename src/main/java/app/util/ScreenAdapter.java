/*
 * Holds process-wide screen-adaptation state in static fields: the measured screen info, the
 * density callback, and the scaling basis and direction. getMatchInfo throws until matchInfo has
 * been assigned, and scaleFloat builds on it to turn design values into pixels proportional to the
 * screen width or height.
 */
package app.util;

/**
 * 屏幕适配参数
 */
public final class ScreenAdapter {

    /**
     * 屏幕基本信息
     */
    public static final class MatchInfo {
        /**
         * 手机屏幕的宽高，单位像素
         */
        public int screenWidth, screenHeight;
        /**
         * 屏幕密度系数
         */
        public float appDensity;
        public float appDensityDpi;
        /**
         * DensityLifecycle divides appScaledDensity by appDensity to keep the font ratio, and
         * FontScaleListener refreshes appScaledDensity when the font scale changes.
         */
        public float appScaledDensity;
        /**
         * X 方向每英寸像素数
         **/
        public float appXdpi;

        @Override
        public final String toString() {
            return "MatchInfo{" +
                    "screenWidth=" + screenWidth +
                    ", screenHeight=" + screenHeight +
                    ", appDensity=" + appDensity +
                    ", appDensityDpi=" + appDensityDpi +
                    ", appScaledDensity=" + appScaledDensity +
                    ", appXdpi=" + appXdpi +
                    '}';
        }
    }

    /**
     * 监听
     */
    public static DensityLifecycle densityCallbacks;

    /**
     * 低频操作加载的变量
     */
    public static MatchInfo matchInfo;

    /**
     * 缩放基准值，屏幕宽（高）除以该值即为缩放比例
     *
     * @see #scaleInt(int)
     * @see #scaleFloat(float)
     */
    public static float fontScale;

    /**
     * 匹配方向，{@code 0} 水平方向，宽，否则为垂直方向，高
     *
     * @see #scaleInt(int)
     * @see #scaleFloat(float)
     */
    public static int mode;

    public static MatchInfo getMatchInfo() {
        if (matchInfo == null) {
            throw new UnsupportedOperationException(
                    "Please call the init() method first");
        }
        return matchInfo;
    }

    /**
     * 按比例匹配屏幕，整型参数
     */
    public static float scaleInt(int value) {
        return scaleFloat(value);
    }

    /**
     * 按比例匹配屏幕
     */
    public static float scaleFloat(float value) {
        // Example: mode 0, width 1080 and fontScale 375 turn 10 into 10*1080/375 = 28.8; any
        // non-zero mode uses the height instead, and a fontScale of 0 yields Infinity.
        return mode == 0 ? value * (getMatchInfo().screenWidth * 1F / fontScale) :
                value * (getMatchInfo().screenHeight * 1F / fontScale);
    }
}
