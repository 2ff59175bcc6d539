/*
 * A function object that, when invoked, copies the failure exception message of the given
 * VendorLoginEvent into the shared AtomicReference.
 */
package com.obvovik.app.feature.login.fragment

import com.obvovik.app.event.login.VendorLoginEvent
import java.util.concurrent.atomic.AtomicReference

internal class LoginFragmentDispatchLoginClosure3(
    private val messageRef: AtomicReference<String?>,
    private val event: VendorLoginEvent,
) : () -> Unit {

    override fun invoke() {
        setMessage()
    }

    private fun setMessage() {
        messageRef.set(event.failData.exception.message)
    }
}
