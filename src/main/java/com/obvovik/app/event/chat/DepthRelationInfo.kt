/*
 * Holds relationship-level values read once from a JsonData at construction; it keeps no reference
 * to the JSON afterward.
 */
package com.obvovik.app.event.chat

import com.srain.cube.request.JsonData
import java.io.Serializable

/**
 * 关系等级信息
 */
class DepthRelationInfo(jsonData: JsonData) : Serializable {

    val fromAvatar: String = jsonData.optString("fromAvatar")
    val toAvatar: String = jsonData.optString("toAvatar")
    val relationTime: String = jsonData.optString("relationTime")
    val curValue: String = jsonData.optString("curValue")
    val curLevel: String = jsonData.optString("curLevel")
    /**
     * Only scale is numeric and only unlockButton is Boolean; the other level and distance values
     * are kept as strings.
     */
    val scale: Double = jsonData.optDouble("scale")
    val nextLevel: String = jsonData.optString("nextLevel")
    val unlockButton: Boolean = jsonData.optBoolean("unlockButton")
    /**
     * The class is Serializable, so any new field must also have a serializable type.
     */
    val nextDistance: String = jsonData.optString("nextDistance")
}
