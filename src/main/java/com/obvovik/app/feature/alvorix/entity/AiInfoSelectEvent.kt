/*
 * Event carrying one chosen AiInfoPkg. Its equality follows AiInfoPkg equality, which ignores
 * isSelect.
 */
package com.obvovik.app.feature.alvorix.entity

import com.obvovik.base.event.BaseEvent

data class AiInfoSelectEvent(@JvmField val selectedPkg: AiInfoPkg) : BaseEvent() {

    override fun toString(): String {
        return "AiInfoSelectEvent(pkg=$selectedPkg)"
    }
}
