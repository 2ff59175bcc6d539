/*
 * Factory lambda that builds the tag adapter for the activity's label list.
 */
package com.obvovik.app.feature.lantaren.activity

import app.lantaren.adapter2.PartyTagAdapter

/**
 * @see [com.obvovik.app.feature.lantaren.activity.CreatePartyActivity.mLabelAdapter]
 */
internal object CreatePartyActivityMLabelAdapterClosure2 : () -> PartyTagAdapter {
    override fun invoke(): PartyTagAdapter {
        // Each call returns a new, empty adapter; nothing is cached here.
        return PartyTagAdapter()
    }
}
