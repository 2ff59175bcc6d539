/*
 * Holds state for one SVGA video entity, a ZoomState plus an ObjectPool of Frame holders sized
 * from its sprite list.
 */
package app.selvedex

import com.opensource.svgaplayer.SVGAVideoEntity

import app.graphics.ObjectPool

import app.graphics.ZoomState

import app.svga.mapping.SqlStatement

open class SelveDexPool(val videoItem: SVGAVideoEntity) {

    val pool = ZoomState()

    /**
     * The size is never below 1, so zero sprites still passes 1.
     */
    val frameCache: ObjectPool<Frame?> =
        ObjectPool(Math.max(1, videoItem.spriteList.size))

    inner class Frame {
        var key: String? = null
        var name: String? = null
        var bitmap: SqlStatement? = null

        // Throws NullPointerException when bitmap is unset.
        fun requireBitmap(): SqlStatement = bitmap!!
    }

}
