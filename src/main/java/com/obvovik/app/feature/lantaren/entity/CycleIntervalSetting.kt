/*
 * Reads four numeric settings from JSON once, at construction; coinNum is a Long while the other
 * three are Ints.
 */
package com.obvovik.app.feature.lantaren.entity

import com.srain.cube.request.JsonData
import java.io.Serializable

class CycleIntervalSetting(jsonData: JsonData) : Serializable {
    val redPacketNum = jsonData.optInt("redPacketNum")
    val coinNum = jsonData.optLong("coinNum")
    val interval = jsonData.optInt("interval")
    val sendCount = jsonData.optInt("sendCount")
}
