/*
 * Serializable wrapper with a reassignable nullable result list and a msg that defaults to null.
 */
package com.obvovik.lanling.feature.videocall.model

import java.io.Serializable
import java.util.ArrayList

data class VideoTrialListEntity(
    var result: ArrayList<VideoTrialEntity>?,
    val msg: String? = null
) : Serializable {

}
