/*
 * Finishes a report submit. A failed or null result with code 2, the missing-screenshot code,
 * reposts the model's preview event, and the progress dialog is hidden in every case.
 */
package com.obvovik.app.feature.report

import kotlinx.coroutines.CoroutineScope

class ReportControllerInitBindClosure1x1x1x1(
    private val result: Boolean?,
    private val code: Int?,
    private val presenter: ReportController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (result != true) {
            if (code == 2) {
                presenter.reportModel?.postPreviewEvent()
            }
        }
        presenter.progressDialog?.hide()
    }
}
