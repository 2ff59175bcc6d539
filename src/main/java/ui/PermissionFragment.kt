package ui

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import app.permission.PermissionCallback

/**
 * A fragment that can ask for permissions through PermissionHelper.requestPermissions: the helper
 * leaves its callback here, and the system's answer to request 10086 is passed on to it (granted
 * only when every permission asked was granted).
 */
open class PermissionFragment : Fragment() {

    @JvmField
    var callback: PermissionCallback? = null

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE) return
        val cb = callback ?: return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            cb.onGranted()
        } else {
            cb.onDenied()
        }
    }

    companion object {
        /** The request code PermissionHelper asks with. */
        const val REQUEST_CODE = 10086
    }
}
