/*
 * Serializable list item built from JSON that exposes an id and text content.
 */
package com.obvovik.app.event.words

import com.srain.cube.request.JsonData
import app.diff.ListItem as ViewTypeItem
import java.io.Serializable

class CommonWord(jsonData: JsonData) : Serializable, ViewTypeItem {
    val id: String = jsonData.optString("id")
    val content: String = jsonData.optString("content")


    /**
     * Fixed at 0, so every CommonWord shares one view type.
     */
    override fun getViewType(): Int = 0
}
