/*
 * Hands a fetched info map to AnimRemoteDataPrepareAnimClosure, launched in AnimRemoteData's
 * shared scope.
 */
package com.obvovik.app.data

import com.obvovik.app.util.extension.launchInScope

internal object AnimRemoteDataFetchAnimInfoClosure3 : (Map<String, AnimRemoteData.AnimInfo>) -> Unit {
    override fun invoke(map: Map<String, AnimRemoteData.AnimInfo>) {
        AnimRemoteData.scope.launchInScope(AnimRemoteDataPrepareAnimClosure(map))
    }
}
