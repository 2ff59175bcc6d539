/*
 * Runs the say-hi step on a video play fragment: fades out the match-success overlay, shows the
 * say-hi image, then shows an animated next hint a limited number of times per user.
 */
package matchtask

import app.support.UserSession
import android.view.animation.AnimationUtils
import app.util2.hide
import app.util2.show
import com.obvovik.heyo.R
import com.obvovik.heyo.feature.match.fragments.VideoPlayFragment

class SayHiGuideRunnable(private val fragment: VideoPlayFragment): Runnable {

    override fun run() {
        //2、显示打招呼
        val holder = fragment.binding ?: return
        val alphaAnim = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.alpha_close)
        alphaAnim.setAnimationListener(SayHiAnimationListener(holder))
        holder.matchSuccess.root.startAnimation(alphaAnim)
        holder.imgSayHi.show()

        //3、显示下滑提示画面
        fragment.binding?.let {
            //视频登场后加入提示引导，显示次数>5时不再引导
            val guideCountKey = "video_match_next_guide_count" + UserSession.instance.uid
            val guideCount = fragment.spProvider.value?.getInt(guideCountKey, 0)?:0
            // Counts 0 to 5 show the hint and store count+1, so it appears six times per uid; with
            // no preferences the count stays 0 and it always shows.
            if (guideCount > 5) {
                it.tvNext.hide()
            } else {
                it.tvNext.show()
                it.tvNext.startAnimation(fragment.animNextGuide.value)
                fragment.spProvider.value?.edit()?.putInt(guideCountKey, guideCount + 1)?.apply()
            }
        }
    }
}
