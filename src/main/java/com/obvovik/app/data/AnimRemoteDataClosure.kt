package com.obvovik.app.data

import com.android.billingclient.api.u1b19u1b18u1b15u1b19u1b19u1b18_2
import download.DownloadListener

/**
 * Hears one animation file download started by createDownloadTask: a finished download marks the
 * info ready (fetchVapAnimInfo answers from memory), a failure is logged.
 */
internal class AnimRemoteDataClosure(
    private val animInfo: AnimRemoteData.AnimInfo,
    private val localSavePath: String,
    private val remoteUrl: String
) : DownloadListener {
    override fun onDownloadResult(status: Int) {
        if (status == 1 && AnimRemoteData.isValidFile(animInfo.resolveFile())) {
            AnimRemoteData.readyAnimInfoMap[animInfo.animKey] = animInfo
        } else {
            u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬙᬘᬕ(
                "AnimRemoteData",
                "download failed: url = $remoteUrl path = $localSavePath error = $status"
            )
        }
    }

    override fun onFinish() {
    }
}
