/*
 * Supplies face-rig, fd and fa model bytes to a FaceRigHandler by reading three files whose paths
 * are fixed at construction. Each load method reads its file through readFile and throws
 * NullPointerException when that returns null, which happens when the file is absent or cannot be
 * opened. The other callbacks do nothing, and feature assembly returns an empty array.
 */
package camera.render

import com.galravan.camera.util.FaceRigHandler

import java.io.File
import java.io.FileInputStream

class FileFaceRigHandler(faceRigPath: String, fdPath: String, faPath: String) :
    FaceRigHandler {
    override fun onLoadFaceRigModel(): ByteArray {
        val faceRigModel: ByteArray? =
            this.readFile(File(this.faceRigPath))
        if (faceRigModel == null) {
            // Turns a missing or unopenable file into an exception, so callers never receive null.
            throw NullPointerException()
        } else {
            return faceRigModel
        }
    }

    override fun onLoadFdModel(): ByteArray {
        val faceRigModel: ByteArray? = this.readFile(File(this.fdPath))
        if (faceRigModel == null) {
            throw NullPointerException()
        } else {
            return faceRigModel
        }
    }

    override fun onLoadFaModel(): ByteArray {
        val faceRigModel: ByteArray? = this.readFile(File(this.faPath))
        if (faceRigModel == null) {
            throw NullPointerException()
        } else {
            return faceRigModel
        }
    }

    override fun onStartFaceRigModel() {
    }

    override fun onStopFaceRigModel() {
    }

    override fun onFaceDetect(isDetected: Int) {
    }

    override fun onFaceRigStatusChanged(isRigging: Boolean, faceRig: FaceRigHandler.FaceRigAnim) {
    }

    override fun onSaveFadeRigFeature(data: ByteArray) {
    }

    override fun onAssembleFaceRigFeature(): ByteArray {
        // An empty array, so no feature data is assembled.
        return ByteArray(0)
    }

    // Returns null when the file is missing or cannot be opened; a failed read still returns the buffer.
    fun readFile(file: File): ByteArray? {
        var buffer: ByteArray? = null
        var stream: FileInputStream? = null
        if (file.exists()) {
            try {
                stream = FileInputStream(file)
                // Sizes the buffer from available() and fills it with a single read call.
                buffer = ByteArray(stream.available())
                stream.read(buffer)
                stream.close()
            } catch (th: Throwable) {
                // stream is still null here only when the FileInputStream constructor itself
                // threw.
                if (stream != null) {
                    try {
                        stream.close()
                    } catch (e: Exception) {
                    }
                }
            }
        }
        return buffer
    }

    private val faceRigPath: String
    private val fdPath: String
    private val faPath: String

    init {

        this.faceRigPath = faceRigPath
        this.fdPath = fdPath
        this.faPath = faPath
    }
}
