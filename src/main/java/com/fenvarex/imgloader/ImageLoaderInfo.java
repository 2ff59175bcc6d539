/*
 * Output holder for a loaded frame and its scale ratio, which defaults to 1.0.
 */
package com.fenvarex.imgloader;

import com.fenvarex.MMFrame;

public class ImageLoaderInfo {
    public MMFrame mmframe_;
    public float scale_ratio_ = 1.0f;
}
