package com.obvovik.base.net.request

import com.srain.cube.request.RequestBase
import com.srain.cube.request.RequestData

/**
 * Adds key/value pairs (key1, value1, key2, value2, ...) to a request's query and gives back its
 * request data, so the caller can go on with setRequestUrl.
 */
object RequestParams {
    @JvmStatic
    fun addParams(request: RequestBase<*, *>, vararg keysAndValues: Any?): RequestData {
        val data = request.requestData
        var i = 0
        while (i + 1 < keysAndValues.size) {
            data.addQueryData(keysAndValues[i].toString(), keysAndValues[i + 1])
            i += 2
        }
        return data
    }
}
