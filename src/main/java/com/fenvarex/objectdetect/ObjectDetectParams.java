/*
 * Detection settings: detect_all_ is off and the object count is one by default.
 */
package com.fenvarex.objectdetect;

import com.fenvarex.BaseParams;

public class ObjectDetectParams extends BaseParams {
    public boolean detect_all_ =   false;
    public int object_num_ = 1;
}
