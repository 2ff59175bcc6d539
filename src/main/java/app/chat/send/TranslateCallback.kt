package app.chat.send

import com.obvovik.app.feature.im.model.TranslateData
import app.functional.ResultCallback
import app.gift.GiftWallBinding
import app.threadmonitor.TaskExecutor

/**
 * Reports a translation result for one holder; both outcomes are handed to TaskExecutor instead of
 * touching views here.
 */
class TranslateCallback(
    val holder: SendTextTranslateHolder
) : ResultCallback<Any> {

    /**
     * A cast failure is thrown if data is not TranslateData.
     */
    override fun onSuccess(data: Any) {
        val translateData = data as TranslateData
        TaskExecutor.execute(GiftWallBinding(holder, translateData, 9))
    }

    override fun onError(e: Throwable) {
        TaskExecutor.execute(androidx.core.widget.u1b15u1b18u1b19u1b18u1b18_2(holder, 7))
    }
}
