/*
 * An event built through a protected constructor that passes a null tag and null JSON.
 */
package com.obvovik.app.events.videomatch

import com.obvovik.base.event.BaseJsonEvent

class ReportVideoMatchJsonEvent protected constructor():BaseJsonEvent(null,null)
