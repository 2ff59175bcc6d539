/*
 * Serializable record whose constructor fields are all nullable; two extra flags are kept outside
 * the constructor.
 */
package com.obvovik.lanling.feature.videocall.model

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

data class VideoTrialEntity(
    val id: String?,
    val name: String?,
    val verify: String?,
    val age: Int?,
    val onlineStatus: Boolean?,
    val videoUrl: String?,
    val avatar: String?
) : Serializable {

    /**
     * Fastjson skips both flags, data-class equals and hashCode ignore them, and copy resets them
     * to false.
     */
    @JSONField(serialize = false, deserialize = false)
    var isSelected: Boolean = false

    @JSONField(serialize = false, deserialize = false)
    var accostSwitch: Boolean = false

}
