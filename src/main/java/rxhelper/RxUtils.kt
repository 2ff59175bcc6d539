package rxhelper

import io.reactivex.disposables.Disposable

/** Rx helpers of the app. */
object RxUtils {

    /** Disposes the subscription when there is one that is not disposed yet. */
    @JvmStatic
    fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
