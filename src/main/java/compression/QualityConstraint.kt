package compression

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import id.zelory.compressor.constraint.Constraint
import java.io.File

/**
 * The app's quality step for Compressor (FilePathSource): re-encodes the picture once as JPEG at
 * [quality] (80, the compressor's usual default).
 */
class QualityConstraint(private val quality: Int = 80) : Constraint {

    private var done = false

    override fun isSatisfied(imageFile: File): Boolean = done

    override fun satisfy(imageFile: File): File {
        done = true
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath) ?: return imageFile
        imageFile.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return imageFile
    }
}
