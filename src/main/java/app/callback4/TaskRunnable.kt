package app.callback4

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.View
import androidx.camera.core.SurfaceRequest
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import app.chat.send.SendTextTranslateHolder
import com.appsflyer.internal.AFf1bSDK
import com.bytedance.bae.router.AudioRouteDeviceManager
import com.galravan.xeengine.xnative.XEEventDispatcher
import com.obvovik.app.feature.gift.activity.MyBackpackActivity
import com.obvovik.heyo.feature.main.MainActivityViewController

// Runs one of several deferred actions on the given target, chosen by taskId.
class TaskRunnable(val target: Any, val taskId: Int) : Runnable {
    /**
     * taskId picks the action and fixes the type target must have; a mismatched pair fails with
     * ClassCastException when run, not when built.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val surfaceRequest = this.target as SurfaceRequest
                surfaceRequest.ᬕᬘᬙᬘᬘ.cancel(true)
            }
            1 -> {
                val glView = this.target as SphericalGLSurfaceView
                val surface: Surface? = glView.ᬕᬙᬘᬙ
                // Surface listeners are told only while a surface still exists, before anything is
                // released, so none sees a released surface.
                if (surface != null) {
                    for (surfaceListener in glView.ᬕᬘᬙᬘᬙ) {
                        surfaceListener.ᬙᬕᬘᬕᬘᬙ()
                    }
                }
                val texture: SurfaceTexture? = glView.ᬕᬙᬘᬘ
                if (texture != null) {
                    texture.release()
                }
                // The texture is released before the surface that was built on it, then both
                // fields are cleared so a later run finds nulls and does nothing.
                surface?.release()
                glView.ᬕᬙᬘᬘ = null
                glView.ᬕᬙᬘᬙ = null
            }
            2 -> {
                AFf1bSDK.ᬙᬕᬘᬕᬘᬙ((this.target as AFf1bSDK))
            }
            3 -> {
                AudioRouteDeviceManager.ᬙᬕᬘᬕᬘᬘ(this.target as AudioRouteDeviceManager)
            }
            4 -> {
                XEEventDispatcher.ᬙᬕᬘᬕᬙᬘ(this.target as XEEventDispatcher)
            }
            5 -> {
                val holder = this.target as SendTextTranslateHolder
                val view = holder.translateView
                view?.setVisibility(View.VISIBLE)
            }
            6 -> {
                MyBackpackActivity.hidePreview(this.target as MyBackpackActivity)
            }
            else -> {
                val controller = this.target as MainActivityViewController
                controller.binding.animating.setSelected(true)
            }
        }
    }
}
