/*
 * It does the same as ShowErrorAndStopLoadingTask: a toast only for a non-null message, then
 * loadingLiveData is set to true regardless.
 */
package app.lantaren.chat

import app.audio.NumberFormatUtils
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel

/**
 * 显示错误信息并将 loadingLiveData 置为 true
 */
class ShowErrorTask(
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
