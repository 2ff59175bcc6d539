/*
 * Adapts one object to four unrelated callback interfaces, and each callback casts the stored
 * viewBinding to a different type, so the field must hold whatever type the invoked callback
 * expects or a ClassCastException follows. The activity value matters only in apply, where it
 * chooses between two builders. The other callbacks either hand a completer to a capture session,
 * send a tapped string as a quick reply, or pass a list to a data provider.
 */
package app.dispatch

import androidx.camera.camera2.internal.CaptureSession
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.srain.cube.request.JsonData
import com.obvovik.app.event.temp.RecommendCardListEvent
import com.obvovik.app.feature.fate.dialog.NewMatchDialog
import com.obvovik.app.feature.lantaren.entity.Room
import com.obvovik.base.data.UserInfoDataProvider
import app.checks.ArgumentChecks
import app.function.ApplyFunction
import app.functions.ResultHandler
import app.listener.ItemClickListener
import android.view.View

class ShowVerifyDialogV2Push(@JvmField val viewBinding: Any, @JvmField val activity: Int) : CallbackToFutureAdapter.Resolver<Void>, ApplyFunction<Any?, Any?>, ResultHandler, ItemClickListener {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        val session = viewBinding as CaptureSession
        // Under the session's lock, a second call while a completer is still stored fails the
        // argument check instead of replacing it; the returned string becomes the future's
        // description.
        synchronized(session.mSessionLock) {
            ArgumentChecks.checkArgument(session.mReleaseCompleter == null, "Release completer expected to be null")
            session.mReleaseCompleter = completer
            return "Release[session=$session]"
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val dialog = viewBinding as NewMatchDialog
        val item = adapter.data[i]
        // Items that are not strings are ignored, so no reply is sent for them.
        val str = item as? String ?: return
        dialog.sendQuickReply(str)
    }

    /**
     * The second argument is ignored; a null list is passed on unchanged.
     */
    override fun accept(list: Any?, th: Any?) {
        (viewBinding as UserInfoDataProvider).setList(list as List<*>?)
    }

    // activity 1 builds a recommend card, any other value builds room data
    override fun apply(jsonData: Any?): Any? {
        if (activity == 1) {
            return RecommendCardListEvent.createRecommendCard(viewBinding, jsonData as JsonData)
        }
        return Room.createSeatInfo(viewBinding as Room, jsonData as JsonData)
    }
}
