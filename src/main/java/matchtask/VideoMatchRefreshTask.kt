/*
 * Runnable that refreshes the video match fragment's loading text when run.
 */
package matchtask

import com.obvovik.heyo.feature.match.fragments.VideoMatchFragment

class VideoMatchRefreshTask(private val fragment: VideoMatchFragment) : Runnable{

    override fun run() {
        fragment.updateLoadingText()
    }
}
