/*
 * Blurs a bitmap in place with the RenderScript intrinsic Gaussian blur. It copies the bitmap into
 * an input allocation, runs the blur into an output allocation of the same type, and copies the
 * result back into the same bitmap, which is then returned. The finally block tears down the
 * RenderScript objects whether or not the blur succeeded.
 */
package imageblur;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.BaseObj;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 通过 RenderScriptBlur 进行图片模糊处理
 */
public final class RenderScriptBlur {

    public static Bitmap blur(Context context, Bitmap source, int radius) throws RSRuntimeException {
        RenderScript renderScript = null;
        ScriptIntrinsicBlur intrinsicBlur = null;
        Allocation allocation = null;
        Allocation allocationOut = null;
        try {
            renderScript = RenderScript.create(context);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
            allocation = Allocation.createFromBitmap(renderScript, source, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            allocationOut = Allocation.createTyped(renderScript, allocation.getType());
            // U8_4 is four unsigned bytes per pixel, so the bitmap's pixel layout must match it
            // for the allocation to be accepted.
            intrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            intrinsicBlur.setInput(allocation);
            // The intrinsic accepts radii greater than 0 and up to 25; values outside that range
            // make this call throw.
            intrinsicBlur.setRadius(radius);
            intrinsicBlur.forEach(allocationOut);
            // Writing back into source means the caller's bitmap is overwritten, and the returned
            // object is the same instance.
            allocationOut.copyTo(source);
        } finally {
            if (renderScript != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // From API 23 on, this releases every RenderScript context in the process, not
                    // only the one created here.
                    RenderScript.releaseAllContexts();
                } else {
                    renderScript.destroy();
                }
            }
            if (allocation != null) {
                allocation.destroy();
            }
            if (allocationOut != null) {
                allocationOut.destroy();
            }

            if (intrinsicBlur != null) {
                intrinsicBlur.destroy();
            }
        }
        return source;
    }
}
