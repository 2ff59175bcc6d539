/*
 * Serializable holder for a nullable VideoTrialEntity list plus nullable button and content text.
 */
package com.obvovik.lanling.feature.videocall.model

import java.io.Serializable
import java.util.ArrayList

data class VideoTrialDialogEntity(
    val result:ArrayList<VideoTrialEntity>?,
    val buttonText: String?,
    val contentText: String?
) : Serializable {

}
