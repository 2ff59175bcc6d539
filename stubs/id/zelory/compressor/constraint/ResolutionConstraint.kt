// Stand-in for Compressor's ResolutionConstraint (id.zelory:compressor): the image is decoded at a
// power-of-two sample size until both sides fit width x height, then written back as JPEG.
package id.zelory.compressor.constraint

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

class ResolutionConstraint(private val width: Int, private val height: Int) : Constraint {

    private var sampled = false

    override fun isSatisfied(imageFile: File): Boolean {
        if (sampled) return true
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, options)
        return options.outWidth <= width && options.outHeight <= height
    }

    override fun satisfy(imageFile: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= width || bounds.outHeight / (sample * 2) >= height) {
            sample *= 2
        }
        sampled = true
        val bitmap = BitmapFactory.decodeFile(
            imageFile.absolutePath,
            BitmapFactory.Options().apply { inSampleSize = sample }
        ) ?: return imageFile
        // This always writes JPEG at quality 100 and applies no EXIF rotation. Compressor keeps
        // the file's own format and turns the image upright.
        imageFile.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return imageFile
    }
}
