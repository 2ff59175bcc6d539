/*
 * Event carrying the ids of album items that were deleted.
 */
package com.obvovik.app.event.selrovia

import com.obvovik.base.event.BaseEvent

class SelroViaAlbumDeletedEvent(val ids: List<String>) : BaseEvent()
