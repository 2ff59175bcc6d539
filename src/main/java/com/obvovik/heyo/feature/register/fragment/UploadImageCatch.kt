/*
 * Handles a thrown upload failure: logs it, sends a failure analytics event only for fromType 2,
 * prints the trace and marks the loading state as failed.
 */
package com.obvovik.heyo.feature.register.fragment

import app.audio.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import app.dispatch.FileUriConverter
import com.obvovik.app.view.dialog.loading.LoadingUiState

internal fun uploadImageCatch(
    fromType: Int,
    progressLoadingUiState: MutableLiveData<LoadingUiState>,
    e: Throwable
) {
    FileUriConverter.logPair("uploadImage catch=", e.message, "uploadImage");
    if (fromType == 2) {
        val trackingBundle = AnalyticsTracker.createEvent("upload_register_avatar_failed");
        AnalyticsTracker.addParam(trackingBundle, "cause", "error");
        AnalyticsTracker.badgeCount(trackingBundle, "action_time", System.currentTimeMillis());
        trackingBundle.track();
    }
    e.printStackTrace();
    // Uses setValue, so this must run on the main thread.
    progressLoadingUiState.value = LoadingUiState.Fail;
}
