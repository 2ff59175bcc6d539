/*
 * Carries no fields, so subscribers can react only to the fact that it was posted.
 */
package com.obvovik.app.feature.serverpush.event

import com.obvovik.base.event.BaseEvent

class ShowLikesGuideDialogEvent : BaseEvent() {

}
