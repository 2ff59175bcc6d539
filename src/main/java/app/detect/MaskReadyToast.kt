/*
 * Runs on the main thread after a mask load. When the loader's callback is set, it logs whether
 * the model is null and, on success, shows a short toast with the model name.
 */
package app.detect

import android.util.Log
import android.widget.Toast
import appcontext.AppMessage
import com.galravan.camera.mask.MaskModel

internal class MaskReadyToast(private val owner: MaskLoader, private val model: MaskModel?) : java.lang.Runnable {
    override fun run() {
        if (owner.callback != null) {
            Log.d("SDK_Demo", (model == null).toString() + "")
            if (model != null) {
                Toast.makeText(AppMessage.AppContext, model.name + " add success", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
