/*
 * Shows a full-screen local camera preview with a beauty-effects panel added over it. Once the
 * screen is resumed, it asks for camera permission. On grant, it places a TextureView in the
 * preview container, prepares the RTC engine's video processor, registers itself as the panel
 * listener and starts capture. The beauty loader then calls onPanelReady, which adjusts tab values
 * for male users and adds the panel fragment. A refused permission shows a toast and closes the
 * screen, and onDestroy stops capture unless the released flag is set.
 */
package com.obvovik.app.feature.setting.activity

import android.Manifest
import android.os.Bundle
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ui.binding.SettingBeautyBinding
import com.galravan.ui.beauty.BeautyLoader
import com.galravan.ui.ext.extension.ui.PanelFragment
import com.ss.bytertc.engine.VideoCanvas
import com.ss.bytertc.engine.data.StreamIndex
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.feature.permission.Permission
import com.obvovik.app.feature.permission.PermissionKt.Task
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import com.obvovik.lib_av.proxy.bytedance.BytedanceRtcManager
import listeners.RtcEventHandler
import app.click.isDestroyedOrFinishing
import app.click.setClickAction
import java.util.concurrent.atomic.AtomicBoolean
import app.beauty2.BeautyVideoProcessor
import app.support.UserSession
import app.engine.ToastHelper

class SettingBeautyActivity : AppCompatToolbarActivity(), BeautyLoader.PanelReadyListener {

    private val viewBinding by lazy {
        SettingBeautyBinding.inflate(layoutInflater)
    }

    /**
     * Guards onDestroy, which stops capture only while this flag is still false.
     */
    val released = AtomicBoolean(false)

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setTranslucent();
        setContentView(viewBinding.root)

        viewBinding.ivBack.setClickAction {
            finish()
        }

        // Binds RTC engine events to this activity through the event bus, using the activity as
        // the container.
        AppEventBus.bindContainerAndHandler(this, RtcEventHandler(this))

        // The permission request is deferred until the activity is resumed, so its dialog appears
        // over a visible screen.
        lifecycleScope.launchWhenResumed {
            Task(this@SettingBeautyActivity, Permission.defaultCamera).addPermissions(Manifest.permission.CAMERA)
                .onGranted {
                    val canvas = VideoCanvas()
                    val view = TextureView(viewBinding.localVideoContainer.context)
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Clearing the container first means a repeated grant leaves a single preview
                    // view instead of stacking several.
                    viewBinding.localVideoContainer.removeAllViews()
                    viewBinding.localVideoContainer.addView(view, params)
                    // The engine renders the local stream into this TextureView, which fills the
                    // container through the MATCH_PARENT params.
                    canvas.renderView = view
                    canvas.renderMode = 1

                    BytedanceRtcManager.getInstance().run {
                        // The engine (whose processor initializes and starts the beauty loader)
                        // is prepared before capture starts; the loader reports back through
                        // onPanelReady on this activity.
                        setupVideoProcessor()
                        (videoProcessor as? BeautyVideoProcessor)?.beautyLoader?.setPanelReadyListener(this@SettingBeautyActivity)
                        // The canvas is bound to the main stream before startVideoCapture, and if
                        // rtcVideo is null both calls are skipped.
                        rtcVideo?.setLocalVideoCanvas(
                            StreamIndex.STREAM_INDEX_MAIN,
                            canvas
                        )
                        rtcVideo?.startVideoCapture()
                    }
                }.onDenied {
                    // The denied path and the do-not-ask-again path show the same toast and
                    // finish, since the screen has nothing to show without the camera.
                    ToastHelper.getInstance()
                        .show(getString(R.string.permission_toast_deny_camera_record), true);
                    finish()
                }.onHoldDoNotAskAgain {
                    ToastHelper.getInstance()
                        .show(getString(R.string.permission_toast_deny_camera_record), true);
                    finish()
                }.request()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        if (!released.get()) {
            BytedanceRtcManager.getInstance().stopCapture()
        }
    }

    override fun onPanelReady(fragment: PanelFragment) {
        // The panel is added only if it is not already attached, the activity is still alive, and
        // the fragment manager has not saved state, because committing after state is saved throws
        // IllegalStateException.
        if (!fragment.isAdded && !supportFragmentManager.isStateSaved && !isDestroyedOrFinishing) {
            if (UserSession.instance.user.isMale) {
                val tabDatas = fragment.tabsProvider?.invoke()
                // This return exits onPanelReady entirely, so for a male user with no tab data the
                // panel is never added.
                if (tabDatas == null) return

                // For male users every item of the fifth tab starts at zero
                val tabData = tabDatas[4]
                // Each level-1 item gets a one-element array holding 0f, which replaces whatever
                // values the provider supplied.
                for (subLevelTabData in tabData.level1List()) {
                    subLevelTabData.values = floatArrayOf(0f)
                }
            }

            supportFragmentManager.beginTransaction()
                .add(R.id.beauty_fragment_container, fragment, null).commit()
        }
    }


    companion object {
        const val unusedIndex = 0
    }

}
