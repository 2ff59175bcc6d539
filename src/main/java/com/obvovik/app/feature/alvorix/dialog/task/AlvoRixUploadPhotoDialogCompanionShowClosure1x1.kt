/*
 * Coroutine block that creates a new AlvoRixUploadPhotoDialog with an empty argument Bundle and
 * shows it on the activity's supportFragmentManager under the tag "AlvoRixUploadPhotoDialog"; the
 * scope is not used.
 */
package com.obvovik.app.feature.alvorix.dialog.task

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

internal class AlvoRixUploadPhotoDialogCompanionShowClosure1x1(
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AlvoRixUploadPhotoDialog().apply {
            arguments = Bundle()
        }.show(activity.supportFragmentManager, "AlvoRixUploadPhotoDialog")
    }

}
