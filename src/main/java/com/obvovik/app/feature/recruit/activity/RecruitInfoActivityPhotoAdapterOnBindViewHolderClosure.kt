/*
 * Click handler for adding photos: it opens the media picker and launches an IO upload for the
 * picked result on the activity's lifecycle scope. A new progress state is shared by the error
 * handler and the upload closure.
 */
package com.obvovik.app.feature.recruit.activity

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.dispatch.FileUriConverter
import com.obvovik.app.media.selector.selectMediaFromActivity
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.app.view.dialog.loading.ProgressLoadingDialog

internal class RecruitInfoActivityPhotoAdapterOnBindViewHolderClosure(
    private val activity: RecruitInfoActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The second argument is 4 minus the current photo count, for example 1 when three photos
        // are present.
        activity.selectMediaFromActivity(
            1,
            4 - activity.photoPaths.size,
            {
                val progressLoadingUiState = MutableLiveData<LoadingUiState>()
                // The closure receives the job held before this assignment, because arguments are
                // evaluated before the new job is stored.
                activity.avatarUploader = activity.lifecycleScope.launchIOWithHandler(
                    onError = {
                        FileUriConverter.logPair("uploadImage error=", it.message, "uploadImage")
                        progressLoadingUiState.value = LoadingUiState.Hide
                    },
                    block = RecruitInfoActivityUploadImageClosure2(activity.avatarUploader, {
                        // Shows the progress dialog on the activity with whatever the upload
                        // closure passes in.
                        ProgressLoadingDialog.show2(
                            activity, it
                        )
                    }, progressLoadingUiState, it, activity)
                )
            }
        )
    }
}
