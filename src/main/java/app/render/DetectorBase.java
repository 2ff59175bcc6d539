/*
 * A filter stage fed textures by an upstream filter: it takes the texture and size, redraws, and
 * then unlocks the source's render buffer.
 */
package app.render;

import app.filter.ModulesEndFilter;
import app.texture.FrameListener;

public abstract class DetectorBase extends ModulesEndFilter implements FrameListener {
    public DetectorBase parentFilter;

    @Override
    public void newTextureReady(int texture_in, ModulesEndFilter source, boolean newData) {
        if (newData) {
            // Only fresh data marks the output dirty.
            markAsDirty();
        }
        this.texture_in = texture_in;
        setWidth(source.getWidth());
        setHeight(source.getHeight());
        onDrawFrame();
        source.unlockRenderBuffer();
    }
}
