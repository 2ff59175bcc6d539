/*
 * Adapter that lets one Kotlin callback serve as both a Play services task success listener and an
 * RxJava consumer.
 */
package app.listener2

import io.reactivex.functions.Consumer
import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackListener(val callback: (data: Any?) -> Unit, val dispatchType: Int):OnSuccessListener<Any>, Consumer<Any?> {
    override fun accept(data: Any?) {
        // Every dispatch type forwards to the same callback.
        when(dispatchType){
            1 -> callback.invoke(data)
            2 -> callback.invoke(data)
            else -> callback.invoke(data)
        }
    }

    /**
     * Task results ignore dispatchType and go straight to the callback.
     */
    override fun onSuccess(data: Any?) {
        callback.invoke(data)
    }
}
