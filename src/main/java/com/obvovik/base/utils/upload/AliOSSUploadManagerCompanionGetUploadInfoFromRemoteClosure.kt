/*
 * Converts a JSON response into an AliOSSUploadInfo: processOriginData takes the response's "data"
 * object and builds the upload info from that object alone.
 */
package com.obvovik.base.utils.upload

import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.base.utils.upload.AliOSSUploadManager.Companion.AliOSSUploadInfo

internal class AliOSSUploadManagerCompanionGetUploadInfoFromRemoteClosure : RequestDefaultHandler<AliOSSUploadInfo, JsonData>() {
    override fun processOriginData(originData: JsonData): AliOSSUploadInfo {
        val data = originData.optJson("data")
        return AliOSSUploadInfo(data)
    }
}
