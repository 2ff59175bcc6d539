/*
 * Pairs a URL with a Context, and the event keeps a strong reference to that Context.
 */
package com.obvovik.app.event

import android.content.Context
import com.obvovik.base.event.BaseEvent

class URLSpanEvent(val context: Context, val url: String) : BaseEvent()
