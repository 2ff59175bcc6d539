/*
 * Event carrying whether a newer app version exists; defaults to false.
 */
package com.obvovik.app.feature.developer.upgrade

import com.obvovik.base.event.BaseEvent

data class AppUpgradeEvent(

    /**
     * 是否有新版本
     */
    @JvmField
    var hasNewVersion: Boolean = false
) : BaseEvent()
