/*
 * Base for makeup modules, with lip texture codes 0 to 4 in its companion.
 */
package com.galravan.beauty.module.makeup

import androidx.annotation.Keep
import app.camera.filter.FilterHolder

abstract class IMakeupBeautyModule : FilterHolder() {

    @Keep
    companion object {
        /**
         * These are var, so callers can reassign them.
         */
        var LIP_TEXTURE_TYPE_DEFAULT = 0
        var LIP_TEXTURE_TYPE_NATURAL = 1
        var LIP_TEXTURE_TYPE_FROG = 2
        var LIP_TEXTURE_TYPE_MIRROR = 3
        var LIP_TEXTURE_TYPE_FLASH = 4
    }
}
