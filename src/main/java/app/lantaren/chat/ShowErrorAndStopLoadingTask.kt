/*
 * When run, it shows the error's message as a toast only if the message is non-null, then always
 * sets loadingLiveData to true.
 */
package app.lantaren.chat

import app.audio.NumberFormatUtils
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel

/**
 * 显示错误信息并将 loadingLiveData 置为 true
 */
class ShowErrorAndStopLoadingTask(
    val error: Throwable,
    val viewModel: RoomViewModel
) : Runnable {
    override fun run() {
        error.message?.let {
            NumberFormatUtils.showToast(it)
        }
        viewModel.loadingLiveData.value = true
    }
}
