/*
 * Passes the input texture straight through to downstream targets. newTextureReady stores the
 * incoming texture id, copies the previous filter's width and height, and draws. Drawing walks the
 * targets under listLock and forwards the texture to each non-null target unless the id is zero.
 */
package texture.render

import app.render.DetectorBase
import filter.ModulesEndFilter

class TextureRenderer : DetectorBase() {
    override fun drawFrame() {
        var i = 0
        synchronized<Unit>(listLock, {
            val targets = targets
            while (i < targets.size) {
                val receiver = targets.get(i)
                if (receiver != null && texture_in != 0) {
                    receiver.newTextureReady(texture_in, this, true)
                }
                i += 1
            }
            return
        })
    }

    override fun newTextureReady(
        pTexOut: Int,
        previousFilter: ModulesEndFilter?,
        updateViewPort: Boolean
    ) {
        texture_in = pTexOut
        setWidth(previousFilter!!.width)
        setHeight(previousFilter.height)
        drawFrame()
    }

    override fun destroy() {
    }

    override fun onDrawFrame() {
        drawFrame()
    }
}
