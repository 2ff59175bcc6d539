/*
 * Uploads each path one after another as an image in the given category, and returns the upload
 * results in the collection's iteration order.
 */
package app.upload.callback

import com.obvovik.base.utils.upload.UploadParam
import java.util.concurrent.Callable

class BatchUploadTask(
    private val filePaths: Collection<String>,
    private val category: UploadCategory,
) : Callable<Any> {

    private val mediaType = "IMAGE"

    override fun call(): List<Any> {
        val result = ArrayList<Any>(filePaths.size)
        filePaths.forEach {
            val url = UploadParam(it, category, mediaType).upload()
            result.add(url)
        }
        return result
    }
}
