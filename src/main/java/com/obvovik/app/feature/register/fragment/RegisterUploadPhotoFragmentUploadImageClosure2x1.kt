/*
 * Catch step of the avatar upload flow: prints and logs the exception, sets the loading state to
 * Fail, tracks an upload_register_avatar_failed event with cause and time, and shows a retry
 * toast.
 */
package com.obvovik.app.feature.register.fragment

import androidx.lifecycle.MutableLiveData
import app.audio.AnalyticsTracker
import app.audio.AnalyticsEvent as TrackEvent
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.base.model.UploadResultModel
import com.obvovik.heyo.R
import app.dispatch.FileUriConverter
import app.engine.ToastHelper
import kotlinx.coroutines.flow.FlowCollector

// Catch handler for a failed avatar upload: reports the failure and tells the user.
internal class RegisterUploadPhotoFragmentUploadImageClosure2x1(
    private val progressLoadingUiState: MutableLiveData<LoadingUiState>,
    private val fragment: RegisterUploadPhotoFragment,
) : suspend (FlowCollector<in UploadResultModel>, Throwable) -> Unit {

    override suspend fun invoke(apiRequest: FlowCollector<in UploadResultModel>, e: Throwable) {
        e.printStackTrace()
        FileUriConverter.logPair("uploadImage catch=", e.message, "uploadImage")
        // Fail here, not Hide as in the plain error callback; assigning value requires the main
        // thread.
        progressLoadingUiState.value = LoadingUiState.Fail

        val event: TrackEvent = AnalyticsTracker.newEvent("upload_register_avatar_failed")
        // e.message can be null for exceptions without a message.
        AnalyticsTracker.putString(event, "cause", e.message)
        // action_time is wall-clock milliseconds since the epoch.
        AnalyticsTracker.putLong(event, "action_time", System.currentTimeMillis())
        event.track()

        ToastHelper.getInstance().show(
            fragment.getString(R.string.upload_failed_please_try_again),
            true
        )
    }
}
