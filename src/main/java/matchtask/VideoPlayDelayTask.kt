/*
 * When run, builds a FragmentTask for the fragment with 7 and runs it at once.
 */
package matchtask

import com.obvovik.heyo.feature.match.fragments.VideoPlayFragment
import app.callback4.DeferredTargetRunnable as FragmentTask

class VideoPlayDelayTask(private val fragment: VideoPlayFragment): Runnable {
    override fun run() {
        FragmentTask(fragment, 7).run()
    }
}
