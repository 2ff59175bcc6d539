/*
 * Returns a new PrivilegeProductAdapter on each call, with no arguments or shared state.
 */
package com.obvovik.app.feature.selrovia.dialog

import privilege.ppv.PrivilegeProductAdapter

internal object BuyPpvCountDialogMAdapterClosure2 : () -> PrivilegeProductAdapter {
    override fun invoke(): PrivilegeProductAdapter = PrivilegeProductAdapter()
}
