/*
 * Holds one body landmark result object for passing between callers.
 */
package com.galravan.camera.util;

import com.fenvarex.bodylandmark.BodyLandmarkPostInfo;

public class BodyLandData {
    public BodyLandmarkPostInfo info;
}
