/*
 * Shows a parsed SVGA animation in an image view that is held only weakly. On success it posts to
 * the view to set the drawable and start playback. On error it does nothing.
 */
package app.chat.util

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.WeakReference

/**
 * SVGA解析回调，通过弱引用持有视图
 */
class SvgaParseCallback(
    @JvmField val viewRef: WeakReference<*>
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // If the view has been collected, this is null and the result is dropped.
        val view = viewRef.get() as SVGAImageView?
        view?.post {
            // The drawable is set before startAnimation so playback has content.
            view.setImageDrawable(SVGADrawable(videoItem))
            view.startAnimation()
        }
    }

    override fun onError() {
    }
}
