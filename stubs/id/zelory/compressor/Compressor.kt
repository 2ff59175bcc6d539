// Stand-in for Compressor (id.zelory:compressor, zetbaitsu/Compressor 3.x), which no registry here
// serves (it is published on JitPack only). Same call shape: the image is copied into the cache
// and each constraint of the patch is applied until it is satisfied; the copy is returned.
package id.zelory.compressor

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.CoroutineContext

object Compressor {

    suspend fun compress(
        context: Context,
        imageFile: File,
        coroutineContext: CoroutineContext = Dispatchers.IO,
        compressionPatch: Compression.() -> Unit
    ): File = withContext(coroutineContext) {
        val compression = Compression().apply(compressionPatch)
        val dir = File(context.cacheDir, "compressor").apply { mkdirs() }
        var result = imageFile.copyTo(File(dir, imageFile.name), overwrite = true)
        for (constraint in compression.constraints) {
            while (!constraint.isSatisfied(result)) {
                result = constraint.satisfy(result)
            }
        }
        result
    }
}
