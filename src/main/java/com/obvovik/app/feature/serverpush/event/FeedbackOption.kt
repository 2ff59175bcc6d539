/*
 * Parses a feedback choice from push JSON into one main option and a list of sub-options, each
 * holding display text and an example, all serializable as one tree.
 */
package com.obvovik.app.feature.serverpush.event

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import java.io.Serializable

@Keep
class FeedbackOption(val jsonData: JsonData) : Serializable {
    val mainOption: String = jsonData.optString("mainOption")
    /**
     * Each element under subOptions is wrapped in a SubOption by the asList mapper.
     */
    val subOptions: List<SubOption> = jsonData.optJson("subOptions").asList { SubOption(it) }

    @Keep
    class SubOption(val jsonData: JsonData) : Serializable {
        val text: String = jsonData.optString("text")
        val example: String = jsonData.optString("example")
    }
}
