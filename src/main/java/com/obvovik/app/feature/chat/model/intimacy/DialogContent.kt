/*
 * Reads a dialog title and content from JSON and computes valid once, from StringUtils.hasEmpty
 * over both fields.
 */
package com.obvovik.app.feature.chat.model.intimacy

import app.util.StringUtils
import com.srain.cube.request.JsonData
import java.io.Serializable

class DialogContent(jsonData: JsonData) : Serializable {
    val title: String = jsonData.optString("title")
    val content: String = jsonData.optString("content")
    val valid = !StringUtils.hasEmpty(this.title, this.content)
}
