/*
 * Process-wide holder for the shared pipeline manager and its initialized flag, created lazily by
 * double-checked locking; the volatile field lets threads skip the lock once the instance is
 * published.
 */
package app.agora.capture;

import pipeline.PipelineManager;

public final class CaptureHolder {
    public boolean initialized;
    public volatile static CaptureHolder instance;
    public PipelineManager preprocessor;

    public static CaptureHolder getInstance() {
        if (CaptureHolder.instance == null) {
            synchronized(CaptureHolder.class) {
                if (CaptureHolder.instance == null) {
                    CaptureHolder.instance = new CaptureHolder();
                }
            }
        }
        return CaptureHolder.instance;
    }
}
