/*
 * Event type with no payload, so its class alone carries the signal.
 */
package com.obvovik.app.event.report

import com.obvovik.base.event.BaseEvent

class ReportPublishAddMediaEvent : BaseEvent()
