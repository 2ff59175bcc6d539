/*
 * Counts SoundPool load completions against the number of audios in an SVGA movie and calls
 * onAllLoaded once the count reaches it. The shared IntRef lets several loads add to one counter.
 */
package app.chat.util

import android.media.SoundPool
import com.opensource.svgaplayer.proto.MovieEntity
import kotlin.jvm.internal.Ref

/**
 * 音效加载监听器
 */
class SoundLoadCallback(
    @JvmField val loadedCounter: Ref.IntRef,
    @JvmField val movieEntity: MovieEntity,
    @JvmField val onAllLoaded: () -> Unit
) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool?, sampleId: Int, status: Int) {
        // Every completion is counted whatever its status.
        loadedCounter.element++
        if (loadedCounter.element >= movieEntity.audios.size) {
            onAllLoaded()
        }
    }
}
