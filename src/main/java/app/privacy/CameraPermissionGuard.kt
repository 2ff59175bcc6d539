/*
 * Builds a check context for camera open and close events, tagged with the video data type and the
 * BPEA entry category, and passes it with the cert to the registered callback.
 */
package app.privacy

import app.bpea.CertRegistry
import app.cert.CertContext
import com.bytedance.bpea.basics.BPEAException
import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.basics.EntryCategory

object CameraPermissionGuard {
    @JvmStatic
    @Throws(BPEAException::class)
    fun onCameraOpen(cert: Cert) {
        val context = CertContext()
        context.dataTypes = arrayOf("video")
        context.entryToken = "camera_open"
        context.entryType = EntryCategory.BPEA_ENTRY.type
        // With no callback registered the check is skipped silently; otherwise a BPEAException
        // from the callback reaches the caller.
        CertRegistry.callback?.onCheck(cert, context)
    }

    @JvmStatic
    @Throws(BPEAException::class)
    fun onCameraClose(cert: Cert) {
        val context = CertContext()
        context.dataTypes = arrayOf("video")
        // Only this token differs from onCameraOpen.
        context.entryToken = "camera_close"
        context.entryType = EntryCategory.BPEA_ENTRY.type
        CertRegistry.callback?.onCheck(cert, context)
    }
}
