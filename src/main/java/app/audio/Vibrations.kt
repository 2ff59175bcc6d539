/*
 * Plays three fixed haptic patterns through one Vibrator, which is fetched from the engine context
 * when the object is first used. Each pattern lists alternating off and on times in milliseconds,
 * starting with a wait, and plays once. vibratePattern uses a VibrationEffect waveform on API 26+
 * and the raw pattern below that.
 */
package app.audio

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import app.engine.AppEngine

object Vibrations {
    // 获取 Vibrator 实例
    val vibrator = AppEngine.getInstance().getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // 1. 短暂震动
    fun vibrateShort() {
        // Waits 30 ms, then vibrates for 30 ms.
        val delay = 30L
        val duration = 30L
        val pattern = longArrayOf(delay, duration)  // [等待, 持续]
        vibrator.vibrate(pattern, -1)  // -1=单次，0=重复
    }

    // 2. 单次短震
    fun vibrateTick() {
        // An 8 ms wait and an 8 ms pulse give a barely felt tick.
        val delay = 8L
        val duration = 8L
        val pattern = longArrayOf(delay, duration)  // [等待, 持续]
        vibrator.vibrate(pattern, -1)  // -1=单次，0=重复
    }
    // 3. 短-长-短模式
    fun vibratePattern() {
        val pattern = longArrayOf(0, 10, 100, 10)  // [等待, 持续, 暂停, 持续]
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An amplitude of 0 matches each pause, and -1 (VibrationEffect.DEFAULT_AMPLITUDE)
            // matches each 10 ms pulse.
            val effect = VibrationEffect.createWaveform(
                pattern, intArrayOf(0, -1, 0, -1), -1  // -1=单次，0=重复
            )
            vibrator.vibrate(effect)
        } else {
            // 低版本兼容
            vibrator.vibrate(pattern, -1)
        }
    }
}
