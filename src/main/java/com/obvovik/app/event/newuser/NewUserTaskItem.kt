/*
 * Reads one task entry from JSON into a list row with one view type, and builds a 34 by 19 image
 * request from its icon URL.
 */
package com.obvovik.app.event.newuser

import com.srain.cube.request.JsonData

import app.diff.ListItem

import app.avatar.drawee.ImageLoadParam

class NewUserTaskItem(jsonData: JsonData) : ListItem {

    val id: String = jsonData.optString("id")
    val icon: String = jsonData.optString("icon")
    val desc: String = jsonData.optString("desc")
    val tick: Boolean = jsonData.optBoolean("tick")

    /**
     * Must stay below icon, because property initializers run in declaration order.
     */
    val imageLoadParams = ImageLoadParam.Builder()
        .setWidth(34)
        .setHeight(19)
        .setUrl(icon)
        .build()

    /**
     * Set by NewUserTaskListEvent to the next task's tick flag; stays false on the last task.
     */
    var nextTick: Boolean = false

    override fun getViewType(): Int {
        return 0
    }
}
