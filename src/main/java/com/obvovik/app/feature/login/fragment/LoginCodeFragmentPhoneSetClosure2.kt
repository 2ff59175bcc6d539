/*
 * Supplies a new, empty HashSet of strings on every invocation.
 */
package com.obvovik.app.feature.login.fragment

internal object LoginCodeFragmentPhoneSetClosure2: Function0<HashSet<String>> {
    override fun invoke(): HashSet<String> {
        return HashSet()
    }
}
