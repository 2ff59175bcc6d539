/*
 * Provides one lazily created log client that reports under the name av-service.
 */
package com.obvovik.lib_av.log

import com.obvovik.base.log.BaseLogClient

/**
 *
 * 日志客户端
 */
class AVLogClient : BaseLogClient() {

    companion object {

        val instance by lazy { AVLogClient() }

    }

    override fun getClientName(): String = "av-service"

}
