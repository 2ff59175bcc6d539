/*
 * Holds an SVGA audio entry's frame range, with missing start or end frames defaulting to 0, while
 * both times start out unset.
 */
package app.svga.mapping

import com.opensource.svgaplayer.proto.AudioEntity

class SvgaAudioInfo constructor(audioItem: AudioEntity) {
    var totalTime: Int? = null
    var startTime: Int? = null
    val startFrame: Int
    val endFrame: Int

    init {
        val audioKey = audioItem.audioKey
        startFrame = audioItem.startFrame ?: 0
        // An entry with both frames null gives the range 0 to 0.
        endFrame = audioItem.endFrame ?: 0
    }
}
