/*
 * Payload that keeps the last texture id passed to newTextureReady, starting from the inherited
 * texture_in.
 */
package app.beauty.texture

import app.message.MessagePayload
import app.render.TextureOutput

class TextureHolder : MessagePayload() {
    var textureId: Int = texture_in

    override fun newTextureReady(texture: Int, source: TextureOutput?, swapBuffers: Boolean) {
        textureId = texture
    }
}
