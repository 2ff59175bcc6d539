/*
 * Stateless singleton that returns a new default TeaseData on every call.
 */
package com.obvovik.app.feature.chat.presenter

import app.ui.stub.TeaseData

internal object ChatPresenterTeaseDataClosure2 : () -> TeaseData {
    override fun invoke(): TeaseData {
        return TeaseData()
    }
}
