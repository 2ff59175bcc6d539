/*
 * Holds an upload's completed fraction and its OSS URL; isSuccess reports true only when the
 * fraction is exactly 1.0 and the URL is non-blank.
 */
package com.obvovik.base.model

import androidx.annotation.Keep

@Keep
data class UploadResultModel(val ossUrl: String? = null, val percent: Double?) {

    fun isSuccess(): Boolean {

        //判断百分比是否为100%
        val p: Boolean = percent?.let { it == 1.0 } ?: false
        //判断是否OSS有链接
        val u = !(ossUrl.isNullOrBlank())

        return p && u
    }
}
