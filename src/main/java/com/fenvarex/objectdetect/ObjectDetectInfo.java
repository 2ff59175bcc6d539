/*
 * Output holder whose box array receives the object detection results.
 */
package com.fenvarex.objectdetect;

import com.fenvarex.MMBox;

public class ObjectDetectInfo {
    public MMBox[] detect_results_;
}
