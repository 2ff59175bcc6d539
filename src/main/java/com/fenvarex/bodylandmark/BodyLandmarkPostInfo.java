/*
 * Holds two MMJoint grids and one float grid, each null until assigned.
 */
package com.fenvarex.bodylandmark;

import com.fenvarex.MMJoint;

public class BodyLandmarkPostInfo {
    public MMJoint[][] multi_person_;
    public MMJoint[][] multi_body_3dto2d_;
    public float[][] multi_body_3dparams_;
}
