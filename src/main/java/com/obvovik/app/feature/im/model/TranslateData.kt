/*
 * Reads a translation result from JSON into the translated text and two flags, and stays
 * Serializable for passing between components.
 */
package com.obvovik.app.feature.im.model

import com.srain.cube.request.JsonData
import java.io.Serializable

class TranslateData(jsonData: JsonData): Serializable {

    val translateText: String = jsonData.optString("translatedText")

    val success = jsonData.optBoolean("success")

    val translated = jsonData.optBoolean("translated")

}
