/*
 * A Runnable that fills tvMoney's text with a horizontal five-colour gradient across the view's
 * width and then redraws it.
 */
package app.moment.lockpay

import android.graphics.LinearGradient
import android.graphics.Shader
import app.engine.AppResources
import com.obvovik.app.feature.moment.activity.UserLockPayActivity
import com.obvovik.heyo.R

class ShaderGradientTask(private val activity: UserLockPayActivity) : Runnable {
    override fun run() {
        // The width is read when this runs, so it must run after tvMoney is laid out.
        val shader = LinearGradient(0.0f, 0.0f, activity.viewBinding.tvMoney.width.toFloat(), 0.0f,  intArrayOf(
            AppResources.getColor(R.color.color_0FDDD9),
            AppResources.getColor(R.color.color_7ACCEC),
            AppResources.getColor(R.color.color_C6A5D7),
            AppResources.getColor(R.color.color_F66996),
            AppResources.getColor(R.color.color_FF4851)),
            floatArrayOf(0.0f, 0.3f, 0.5f, 0.7f, 0.1f), Shader.TileMode.CLAMP
        )
        activity.viewBinding.tvMoney.paint.setShader(shader)
        // Setting a shader on the paint does not redraw the view, so invalidate is needed.
        activity.viewBinding.tvMoney.invalidate()
    }
}
