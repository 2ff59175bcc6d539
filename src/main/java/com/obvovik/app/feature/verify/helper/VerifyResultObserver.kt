/*
 * Adapts a ResultCallback to plain callbacks: either outcome finishes the activity first, then
 * calls successCall on success or failCall on error, ignoring the event and throwable.
 */
package com.obvovik.app.feature.verify.helper

import android.app.Activity
import app.functional.ResultCallback
import com.obvovik.app.event.verify.SelfResearchRealVerifyEvent

class VerifyResultObserver(
	val activity: Activity,
	val successCall: () -> Unit,
	val failCall: () -> Unit
) : ResultCallback<SelfResearchRealVerifyEvent> {
	override fun onSuccess(event: SelfResearchRealVerifyEvent) {
		activity.finish()
		successCall.invoke()
	}
	
	override fun onError(e: Throwable) {
		activity.finish()
		failCall.invoke()
	}
}
