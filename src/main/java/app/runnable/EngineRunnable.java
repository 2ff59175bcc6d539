package app.runnable;

import com.galravan.xeengine.game.GameEngine;
import com.galravan.xeengine.lightningrender.LightningRenderImpl;

/**
 * Kind 0 dispatches to GameEngine; any other kind goes to LightningRenderImpl.RenderSwitch, so owner must
 * match.
 */
public final class EngineRunnable implements Runnable {
    // Selects which owner type run() dispatches to.
    public final int kind;
    public final Object owner;
    public final boolean flag;

    public EngineRunnable(Object owner, boolean flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                GameEngine.applyPostedFlag((GameEngine) owner, flag);
                return;
            default:
                LightningRenderImpl.RenderSwitch.applyRenderFlag((LightningRenderImpl.RenderSwitch) owner, flag);
                return;
        }
    }
}
