/*
 * Loads a downloaded image file and, when it carries nine-patch chunk data, installs it as a
 * stretchable background for the notice bubble, using the padding decoded by NinePatchInfo. Files
 * with no chunk are ignored silently, while invalid chunks, decode exceptions and load failures
 * all show the same developer toast.
 */
package sticker.drag

import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.NinePatchInfo
import app.engine.ToastHelper
import app.image.ResourceTarget
import app.ui.binding.ActivityRoomBinding
import java.io.File

class NinePatchTarget(
    val layout: ConstraintLayout,
    val roomBinding: ActivityRoomBinding
) : ResourceTarget<File>() {
    override fun setResource(resource: File) {
        try {
            //判断是否为NinePatch格式
            val ninePatchChunk = BitmapFactory.decodeStream(resource.inputStream()).ninePatchChunk
            if(ninePatchChunk == null)
                // A missing chunk means a plain image: the method returns with no toast and no
                // background change.
                return

            if(NinePatch.isNinePatchChunk(ninePatchChunk)) {
                val patchInfo = NinePatchInfo.decode(ninePatchChunk)
                val source = BitmapFactory.decodeStream(resource.inputStream())
                val ninePatchDrawable = NinePatchDrawable(
                    layout.resources,
                    source,
                    ninePatchChunk,
                    patchInfo.padding,
                    null
                )
                // Replaces whatever background the bubble had before.
                roomBinding.noticeView.rlBubble.setBackground(ninePatchDrawable)
            }else{
                ToastHelper.getInstance().showIfReady("不支持的图片类型(dev)")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.getInstance().showIfReady("不支持的图片类型(dev)")
        }
    }
    override fun onLoadFailed(error: Drawable?) {
        ToastHelper.getInstance().showIfReady("不支持的图片类型(dev)")
    }
}
