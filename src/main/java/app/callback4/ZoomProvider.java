package app.callback4;

/** Something with a current zoom ratio (app.dispatch.ZoomState). */
public interface ZoomProvider {
    float getZoomRatio();
}
