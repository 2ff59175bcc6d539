package app.beauty.texture

import app.message.AppMessage
import app.render.TextureOutput

class TextureHolder : AppMessage() {
    var textureId: Int = texture_in

    override fun newTextureReady(texture: Int, source: TextureOutput?, swapBuffers: Boolean) {
        // Keeps only the latest texture; source and swapBuffers are ignored.
        textureId = texture
    }
}
