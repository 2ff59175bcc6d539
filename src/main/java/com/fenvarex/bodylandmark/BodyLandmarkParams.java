/*
 * Extends BaseParams with three boolean switches, each false by default, and a debug log path
 * string.
 */
package com.fenvarex.bodylandmark;

import com.fenvarex.BaseParams;

public class BodyLandmarkParams extends BaseParams {
    // 是否使用tracking
    public boolean use_tracking_ = false;
    // 调试参数,用来打开log输出
    public boolean debug_on_ = false;
    // 调试参数,指定log的输出目录
    public String debug_output_ = "/sdcard/momocv_debug.log";
    // 是否只检测图片,不跟踪
    public boolean detect_single_frame_ = false;
}
