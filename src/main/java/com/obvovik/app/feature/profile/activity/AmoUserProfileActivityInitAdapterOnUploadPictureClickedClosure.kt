/*
 * Uploads the first selected picture through the activity with the given fromType, showing each
 * reported state in a loading dialog.
 */
package com.obvovik.app.feature.profile.activity

import com.obvovik.app.view.dialog.loading.ProgressLoadingDialog

class AmoUserProfileActivityInitAdapterOnUploadPictureClickedClosure(private val activity: AmoUserProfileActivity, private val fromType: Int) : (List<String>) -> Unit {

    override fun invoke(resultList: List<String>) {
        // An empty selection returns without uploading anything.
        val path = resultList.firstOrNull() ?: return
        activity.uploadImage(path, fromType) {
            ProgressLoadingDialog.show2(activity, it)
        }
    }
}
