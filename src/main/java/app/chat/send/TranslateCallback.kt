package app.chat.send

import com.obvovik.app.feature.im.model.TranslateData
import app.functional.ResultCallback
import app.threadmonitor.TaskExecutor

/**
 * Reports a translation result for one holder; both outcomes are handed to TaskExecutor instead of
 * touching views here, and are dropped once the holder shows another message.
 */
class TranslateCallback(
    val holder: SendTextTranslateHolder
) : ResultCallback<TranslateData> {
    private val message = holder.mItemData

    /**
     * A cast failure is thrown if data is not TranslateData.
     */
    override fun onSuccess(data: TranslateData) {
        val translateData = data
        TaskExecutor.runOnMainThread {
            if (holder.mItemData === message) holder.updateTranslateState(19, translateData.translateText)
        }
    }

    override fun onError(e: Throwable) {
        TaskExecutor.runOnMainThread {
            if (holder.mItemData === message) holder.updateTranslateState(20, null)
        }
    }
}
