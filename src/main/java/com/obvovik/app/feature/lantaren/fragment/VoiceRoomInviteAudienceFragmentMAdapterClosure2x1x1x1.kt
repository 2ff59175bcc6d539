/*
 * Re-enables the held view when invoked, as a no-argument callback.
 */
package com.obvovik.app.feature.lantaren.fragment

import android.view.View

internal class VoiceRoomInviteAudienceFragmentMAdapterClosure2x1x1x1(private val view: View) : () -> Unit {
    override fun invoke() {
        view.isEnabled = true
    }
}
