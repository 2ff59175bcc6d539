/*
 * Stores the upload's URL or exception in a shared reference, then counts down the latch so a
 * waiting thread can read whichever was set.
 */
package app.upload.callback

import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

class SyncUploadCallback(
    private val error: AtomicReference<Exception>,
    private val latch: CountDownLatch,
    private val url: AtomicReference<String>,
) :
    UploadCallback() {

    override fun onSuccess(url: String) {
        this.url.set(url)
        latch.countDown()
    }

    override fun onError(exception: Exception) {
        error.set(exception)
        latch.countDown()
    }
}
