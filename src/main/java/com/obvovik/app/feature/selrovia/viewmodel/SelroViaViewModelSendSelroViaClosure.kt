/*
 * Runs one send as a suspend lambda: it cancels and waits for the earlier send job, runs the send
 * block on the IO dispatcher, then clears the model's sendJob.
 */
package com.obvovik.app.feature.selrovia.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext

class SelroViaViewModelSendSelroViaClosure(
    private val oldJob: Job?,
    private val model: SelroViaViewModel,
    private val ids: List<String>,
    private val toUid: String,
    private val groupId: String?,
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // the previous send has to be finished before a new one starts
        oldJob?.cancelAndJoin()

        // Suspends until the send block on the IO dispatcher returns, so sendJob is cleared only
        // afterwards.
        withContext(Dispatchers.IO, SelroViaViewModelSendSelroViaClosure1x1(ids, toUid, groupId, onSuccess))

        // Skipped if the send throws or is cancelled, in which case sendJob keeps its value.
        model.sendJob = null
    }
}
