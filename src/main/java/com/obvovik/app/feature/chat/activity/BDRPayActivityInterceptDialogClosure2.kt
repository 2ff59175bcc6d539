/*
 * Stateless factory function that builds a new ChatDeepRelationshipL1InterceptDialog on every
 * call, so no dialog instance is shared.
 */
package com.obvovik.app.feature.chat.activity

import com.obvovik.app.feature.chat.dialog.ChatDeepRelationshipL1InterceptDialog

internal object BDRPayActivityInterceptDialogClosure2 : () -> ChatDeepRelationshipL1InterceptDialog {

    override fun invoke(): ChatDeepRelationshipL1InterceptDialog {
        return ChatDeepRelationshipL1InterceptDialog()
    }
}
