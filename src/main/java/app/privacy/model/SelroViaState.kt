/*
 * Holds the selected video and image ids for each ProfileScope, plus the active scope and media
 * kind; each getter passes one map's per-scope id lists to CollectionUtils.flatten to get a single
 * list.
 */
package app.privacy.model

import app.chat.MediaKind
import app.chat.ProfileScope
import app.util5.CollectionUtils

data class SelroViaState(
    val selectedVideoIdMap: Map<ProfileScope, List<String>>,
    val selectedImageIdMap: Map<ProfileScope, List<String>>,

    val activateMediaWrapperType: ProfileScope,
    val activateMediaType: MediaKind,
) {

    fun getVideoTypeNames(): MutableList<String> {
        return CollectionUtils.flatten(selectedVideoIdMap.values)
    }

    fun getImageTypeNames(): MutableList<String> {
        return CollectionUtils.flatten(selectedImageIdMap.values)
    }
}
