/*
 * Suspend block that runs in a coroutine scope and passes every text change of the name field to a
 * handler built around the activity.
 */
package com.obvovik.app.feature.lantaren.activity

import com.obvovik.app.ext.textWatcherFlow
import kotlinx.coroutines.CoroutineScope
import app.ui.binding.PartyCreateBinding as CreatePartyBinding

/**
 * @see [com.obvovik.app.feature.lantaren.activity.CreatePartyActivity.initView]
 */
internal class CreatePartyActivityInitViewClosure1x6(
    private val binding: CreatePartyBinding,
    private val activity: CreatePartyActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * collect suspends until the flow ends or the scope is cancelled, so this block lasts as long
     * as the scope that launched it.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        // Collects the text changes of the name field
        binding.etEnterName.textWatcherFlow().collect(CreatePartyActivityInitViewClosure1x6x1(activity))
    }
}
