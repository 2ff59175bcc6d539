/*
 * Used as a Runnable: each run reads tvMoney's current width, so it needs to run after layout,
 * because a width of 0 gives the gradient no span.
 */
package app.moment.handler

import android.graphics.LinearGradient
import android.graphics.Shader
import app.engine.AppResources
import com.obvovik.app.feature.moment.fragment.UserLockPayDialog2
import com.obvovik.heyo.R

// Paints the tvMoney text with a horizontal colour gradient spanning its width.
class LockDialogGradient(val dialog: UserLockPayDialog2) : Runnable {

    override fun run() {
        val width = dialog.viewBinding.tvMoney.width.toFloat()
        // The stops 0, 0.3, 0.5, 0.7 and 1 set where the five colours fall: for width 200, the
        // middle colour sits at x 100.
        val lg = LinearGradient(
                0f,
                0f,
                width,
                0f,
                intArrayOf(
                        AppResources.getColor(R.color.color_0FDDD9),
                        AppResources.getColor(R.color.color_7ACCEC),
                        AppResources.getColor(R.color.color_C6A5D7),
                        AppResources.getColor(R.color.color_F66996),
                        AppResources.getColor(R.color.color_FF4851)
                ),
                floatArrayOf(0.0f, 0.3f, 0.5f, 0.7f, 1.0f),
                Shader.TileMode.CLAMP)
        dialog.viewBinding.tvMoney.paint.shader = lg
        // Invalidating redraws tvMoney so the new shader shows at once.
        dialog.viewBinding.tvMoney.invalidate()
    }
}
