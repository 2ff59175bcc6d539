package media

import android.media.MediaPlayer

/**
 * The video-match sound players (hang-up, say-hi pop, match wait loop, match success). The video
 * play page creates them when its views are bound and releases them on the next bind; before the
 * first bind they are not set.
 */
object VideoMatchSounds {
    lateinit var hangUp: MediaPlayer
    lateinit var sayHiPop: MediaPlayer
    lateinit var matchWait: MediaPlayer
    lateinit var matchSuccess: MediaPlayer
}
