/*
 * Reports whether device location is switched on. It asks LocationManager on API 28+ and reads the
 * secure LOCATION_MODE setting on older versions. Any thrown error is logged and reported as
 * false.
 */
package app.audio

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import app.engine.AppResources

object LocationUtils {
    fun isLocationEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android P 及以上
            val lm = AppResources.getAppContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            // If the service cannot be cast to LocationManager, location counts as disabled.
            return lm?.isLocationEnabled ?: false
        } else {
            // Android P 以下（需兼容旧设备）
            return try {
                val mode = Settings.Secure.getInt(
                    AppResources.getAppContext().contentResolver, Settings.Secure.LOCATION_MODE
                )
                // Any nonzero mode counts as enabled, since LOCATION_MODE_OFF is 0.
                mode != 0
            } catch (e: Throwable) {
                try {
                    e.printStackTrace()
                } catch (_: Throwable) {
                }
                false
            }
        }
    }
}
