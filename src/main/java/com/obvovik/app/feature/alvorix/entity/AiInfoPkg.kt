/*
 * Holds the id, avatar URL and photo URLs for one package.
 */
package com.obvovik.app.feature.alvorix.entity

import androidx.annotation.Keep

@Keep
data class AiInfoPkg(
    var id: String? = null,
    var avatarUrl: String? = null,
    var photoList: List<String>? = null,
) {
    /**
     * Declared outside the constructor, so data-class equality and copy ignore it.
     */
    var isSelect = false

    override fun toString(): String {
        return "AiInfoPkg(id=$id, avatarUrl=$avatarUrl, photoList=$photoList)"
    }
}
