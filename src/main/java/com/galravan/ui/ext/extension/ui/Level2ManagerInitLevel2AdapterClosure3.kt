/*
 * Reports a return to level 1 as a reset through onLevel2Reset, skipped when that callback is
 * unset.
 */
package com.galravan.ui.ext.extension.ui

import app.beauty.manager.Level2Holder
import app.util.log.ExtensionLog

internal class Level2ManagerInitLevel2AdapterClosure3(
    private val holder: Level2Holder
) : () -> Unit {
    override fun invoke() {
        ExtensionLog.log("L2 : itemOnBackToLevel1")
        holder.onLevel2Reset?.invoke()
    }
}
