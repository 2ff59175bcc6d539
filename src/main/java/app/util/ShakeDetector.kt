/*
 * Samples accelerometer readings and estimates how fast the device moved between two accepted
 * readings. When that estimate reaches SHAKE_THRESHOLD, a listener is set and the app is in the
 * foreground, it passes the listener's application to Router's openDevelop. The listener serves
 * only to reach that application, so it must be an ApplicationShakeListener.
 */
package app.util

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.appcompat.widget.DebugLog
import app.activity.AppForeground
import app.shake.ApplicationShakeListener
import com.obvovik.app.router.Router
import java.lang.ref.WeakReference
import kotlin.math.sqrt

// 该类能检测摇动手机, 并通知观察者
class ShakeDetector(context: Context) : SensorEventListener {
    private val tag: String = ShakeDetector::class.java.name

    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var onShakeListener: ShakeListener? = null

    private var lastUpdateTime: Long = 0
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f

    private var contextRef: WeakReference<Context?>

    private val SHAKE_THRESHOLD = 2000 // 加速的临见值

    interface ShakeListener

    init {
        contextRef = WeakReference(context)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        DebugLog.logValue("### onAccuracyChanged,  accuracy = ", accuracy, tag)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastUpdateTime
        // Readings under 100 ms after the last accepted one are skipped without moving
        // lastUpdateTime, so each measured gap ends at an accepted reading.
        if (delta < 100) {
            return
        }

        lastUpdateTime = currentTime
        val values = event.values

        val x = values[0]
        val y = values[1]
        val z = values[2]

        val deltaX = x - lastX
        val deltaY = y - lastY
        val deltaZ = z - lastZ

        // Saved before the threshold test, so the next reading compares against this one whether
        // or not it triggers.
        lastX = x
        lastY = y
        lastZ = z

        // 平均每毫秒运动的速度
        val speed = sqrt((deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ).toDouble()) / delta * 10000
        if (speed >= SHAKE_THRESHOLD && onShakeListener != null) {
            // A ShakeListener of any other type makes this cast throw ClassCastException.
            val application = (onShakeListener as ApplicationShakeListener).application as Application
            if (AppForeground.instance.isForeground) {
                Router.Companion.instance.openDevelop(application)
                return
            }
        }
    }

    fun setShakeListener(listener: ShakeListener?) {
        onShakeListener = listener
    }
}
