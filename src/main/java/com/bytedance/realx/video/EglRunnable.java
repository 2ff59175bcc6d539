/*
 * Defers either EGL renderer setup or a frame render, storing up to three untyped arguments that
 * run casts per action. Mismatched types surface as ClassCastException only when the task runs.
 */
package com.bytedance.realx.video;

import com.ss.bytertc.engine.ui.VideoFrameRender;

import java.nio.ByteBuffer;

/**
 * Runnable that calls EglRenderer.init for action 0 and
 * VideoFrameRender.renderFrame for any other action.
 */
public final class EglRunnable implements Runnable {

    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public final int action;
    @Override
    public final void run() {
        switch (action) {
            case 0:
                // For action 0, target must be the renderer, arg1 its shared context and arg2 the
                // config attribute array.
                EglRenderer.init((EglRenderer) this.target, (EglBase.Context) this.arg1,
                        (int[]) this.arg2);
                return;
            case 1:
            default:
                // Any other action casts all three fields to ByteBuffer.
                VideoFrameRender.renderFrame((ByteBuffer) this.target, (ByteBuffer) this.arg1,
                        (ByteBuffer) this.arg2);
                return;
        }
    }

    public EglRunnable(Object target, Object arg1, Object arg2, int action) {
        this.action = action;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
