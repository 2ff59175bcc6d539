/*
 * Reads a reward amount and tip from JsonData, keeping the amount as text rather than a number.
 */
package com.obvovik.app.feature.alvorix.entity

import com.srain.cube.request.JsonData
import java.io.Serializable

class ReceptionistReward(jsonData: JsonData): Serializable {
    val amount: String = jsonData.optString("amount")
    val tip: String = jsonData.optString("tip")
}
