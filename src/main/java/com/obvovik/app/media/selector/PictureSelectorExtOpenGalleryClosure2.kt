package com.obvovik.app.media.selector

/**
 * A no-op callback that accepts any list, including an empty one.
 */
internal object PictureSelectorExtOpenGalleryClosure2 : (List<String>) -> Unit {

    override fun invoke(it: List<String>) {
        // The selected paths are ignored.
    }
}
