/*
 * Frame orientation and mirroring settings that subclasses copy into their per-frame parameters.
 */
package app.vision;

public abstract class FrameSettings {

    public int restoreDegree = 0;
    public int rotateDegree = 0;
    public boolean flippedShow = false;
    
}
