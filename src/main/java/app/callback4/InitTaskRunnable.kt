package app.callback4

import androidx.camera.core.ImageCapture
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.facebook.FacebookInit
import app.sdk.SdkInit
import app.sdk.SdkTask
import app.task2.FbConfig
import com.bytedance.realx.video.RXScreenCaptureService
import com.facebook.FacebookSdk
import com.facebook.appevents.ml.ModelManager
import com.obvovik.app.events.app.MainGoTabByIndexEvent

class InitTaskRunnable(val i: Int) : Runnable {

    override fun run() {
        when (i) {
            0 -> {
                // Only touches a static field of ImageCapture.
                ImageCapture.ᬙᬘᬕᬙᬙᬙ
            }
            1 -> {
                RXScreenCaptureService.ᬕᬘᬙᬘᬘ()
            }
            2 -> {
                val instance = FacebookInit.getInstance()
                // The body is skipped once CrashReporter has marked FacebookInit, so a failed init
                // is not retried on later runs.
                if (!CrashShieldHandler.isObjectCrashing(FacebookInit::class.java)) {
                    try {
                        val isInitialized = FbConfig.getInstance().load(FacebookSdk.getApplicationContext())?.initialized ?: false
                        // Init runs only when the loaded config is absent or not yet initialized;
                        // a null config counts as not initialized.
                        if (!isInitialized) {
                            instance.init()
                            FacebookInit.initialized = true
                        }
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, FacebookInit::class.java)
                    }
                }
            }
            3 -> {
                val instance = ModelManager
                if (!CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
                    try {
                        val instance2 = SdkInit.getInstance()
                        // The lock on the SdkInit class serializes the check and hand-off with
                        // other code locking that class; the task itself runs later on the
                        // Facebook executor.
                        synchronized(SdkInit::class.java) {
                            if (!CrashShieldHandler.isObjectCrashing(SdkInit::class.java)) {
                                try {
                                    val executor = FacebookSdk.getExecutor()
                                    executor.execute(SdkTask.INIT_TASK)
                                } catch (th2: Throwable) {
                                    CrashShieldHandler.handleThrowable(th2, SdkInit::class.java)
                                }
                            }
                        }
                    } catch (th3: Throwable) {
                        CrashShieldHandler.handleThrowable(th3, ModelManager::class.java)
                    }
                }
            }
            else -> {
                MainGoTabByIndexEvent().post()
            }
        }
    }

    /**
     * Shared single instances, one per case; each holds no state beyond its id, so it can be
     * posted repeatedly.
     */
    companion object {
        @JvmField
        val FACEBOOK_INIT_TASK = InitTaskRunnable(2)

        @JvmField
        val IMAGE_CAPTURE_TASK = InitTaskRunnable(0)

        @JvmField
        val MODEL_MANAGER_TASK = InitTaskRunnable(3)

        @JvmField
        val SCREEN_CAPTURE_TASK = InitTaskRunnable(1)

        @JvmField
        val TAB_EVENT_TASK = InitTaskRunnable(4)
    }
}
