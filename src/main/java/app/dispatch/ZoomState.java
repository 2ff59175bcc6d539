/*
 * Keeps a zoom ratio between fixed bounds together with a linear zoom value, where the minimum
 * ratio maps to 0 and the maximum to 1. setZoomRatio checks a ratio of 1.0 against the bounds and
 * fills both fields, while reset returns both to the minimum.
 */
package app.dispatch;

import app.callback4.ZoomProvider;

public final class ZoomState implements ZoomProvider {

    public final float maxZoomRatio;
    public final float minZoomRatio;
    public float zoomRatio;
    public float linearZoom;

    public ZoomState(float maxZoomRatio, float minZoomRatio) {
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
    }

    public void setZoomRatio() throws IllegalArgumentException {
        float zoomRatio = 1.0F;
        float upper;
        float lower;
        float linearZoom;

        // Throws when 1.0 lies outside [min, max], leaving both fields unchanged.
        if(maxZoomRatio < zoomRatio || minZoomRatio > zoomRatio ) {

            String message = "Requested zoomRatio " + zoomRatio + " is not within valid range [" + minZoomRatio
                    + " , " + maxZoomRatio + "]";

            throw new IllegalArgumentException(message);

        }
        this.zoomRatio = zoomRatio;

        // Convert zoom ratio to a linear setting
        lower = maxZoomRatio;
        linearZoom = 0.0F;
        // Equal bounds leave no range to map, so linear zoom stays 0.
        if (lower != minZoomRatio) {

            if (zoomRatio != maxZoomRatio) {

                if (zoomRatio != minZoomRatio) {
                    upper = 1.0F / minZoomRatio;
                    lower = 1.0F / maxZoomRatio - upper;
                    // Maps through reciprocals, so with min 0.5 and max 4 the result is (1/1 - 2)
                    // / (1/4 - 2) = -1 / -1.75, about 0.571.
                    zoomRatio = (1.0F / zoomRatio - upper) / lower;
                    upper = zoomRatio;
                } else {

                    upper = linearZoom;
                }
            } else {

                upper = 1.0F;

            }

        } else {

            upper = linearZoom;
        }

        this.linearZoom = upper;
    }

    public void reset() throws IllegalArgumentException {
        // The minimum ratio corresponds to linear 0 under the same mapping.
        this.linearZoom = 0.0F;
        this.zoomRatio = minZoomRatio;
    }

    @Override
    public float getZoomRatio() {
        return zoomRatio;
    }
}
