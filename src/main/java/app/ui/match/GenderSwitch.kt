/*
 * Runs the gender picker of the match video screen through a binding held in a static field. Steps
 * that read the binding do nothing while it is null. Panel enables a single option in the switch
 * popup and, while its visible flag is set, hides the popup with a scale-and-fade animation. It
 * also sets the gender icon and label in the top bar. initDefaults applies the female icon and
 * text, enables option index 1 and stores 2 in MatchVideoFragment.selectedSex.
 */
package app.ui.match

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.binding.MatchVideoBinding
import com.obvovik.heyo.R
import com.obvovik.heyo.feature.main.fragment.MatchVideoFragment
import java.util.concurrent.atomic.AtomicBoolean

class GenderSwitch {
    companion object {
        @JvmField
        var binding: MatchVideoBinding? = null
    }

    object Panel {
        /**
         * The flag starts as false, so panelVisible skips the animation until something sets it to
         * true.
         */
        @JvmField
        val visible = AtomicBoolean(false)

        fun panelVisible(gender: Int) {
            val pop = GenderSwitch.binding?.switchPop ?: return

            // 1) 只启用所选的选项，越界时启用第一个
            val levels = arrayOf(pop.enableMale, pop.enableFemale)
            for (level in levels) level.isEnabled = false
            // For example, gender 1 enables enableFemale, while gender -1 or 2 falls outside the
            // two entries and enables enableMale.
            val idx = if (gender < 0 || gender >= levels.size) 0 else gender
            levels[idx].isEnabled = true

            // 2) 面板正在显示时才切换 switchPop 的显示/隐藏
            if (!visible.get()) return
            val target = GenderSwitch.binding?.switchPop?.root ?: return

            // 2.1) 取消可能存在的旧动画
            target.animate()?.cancel()
            (target.animation as? Animation)?.cancel()

            if (visible.get()) {
                val animatorSet = AnimatorSet()
                val scaleX = ObjectAnimator.ofFloat(
                    target, View.SCALE_X, 1f, 0f
                )
                val scaleY = ObjectAnimator.ofFloat(
                    target, View.SCALE_Y, 1f, 0f
                )
                val alpha = ObjectAnimator.ofFloat(
                    target, View.ALPHA, 1f, 0f
                )
                // With the pivot at the top centre, the popup shrinks toward its top edge as it
                // scales down.
                target.pivotX = target.width / 2.0f
                target.pivotY = 0.0f
                animatorSet.playTogether(scaleX, scaleY, alpha)
                animatorSet.interpolator = DecelerateInterpolator()
                animatorSet.duration = 250
                animatorSet.start()
                target.visibility = View.GONE
            } else {
                target.visibility = View.VISIBLE
                val animatorSet = AnimatorSet()
                val scaleX = ObjectAnimator.ofFloat(
                    target, View.SCALE_X, 0f, 1f
                )
                val scaleY = ObjectAnimator.ofFloat(
                    target, View.SCALE_Y, 0f, 1f
                )
                val alpha = ObjectAnimator.ofFloat(
                    target, View.ALPHA, 0f, 1f
                )
                target.pivotX = target.width / 2.0f
                target.pivotY = 0.0f
                animatorSet.playTogether(scaleX, scaleY, alpha)
                animatorSet.interpolator = AccelerateInterpolator()
                animatorSet.duration = 250
                animatorSet.start()
            }
            // 2.3) 同步内部状态
            visible.set(!visible.get())
        }

        fun updateGender(@DrawableRes iconRes: Int, @StringRes textRes: Int) {
            GenderSwitch.binding?.topBar?.let { top ->
                top.ivGender.setImageResource(iconRes)
                // The label is resolved through the top bar's own context, so it comes from that
                // view's resources.
                val name = top.root.context.getString(textRes)
                top.tvGender.text = name
            }
        }

        fun initDefaults() {
            updateGender(R.drawable.ic_video_gender_switch_female, R.string.register_gender_female)
            // Index 1 enables the second option, enableFemale, which matches the female icon and
            // text set just above.
            panelVisible(1)
            MatchVideoFragment.selectedSex = 2
        }
    }
}
