package com.obvovik.app.event.conversation

import com.obvovik.base.event.BaseEvent
import conversation.list.item.SortableItem as DiffItem

class NewAddedVisitorsEvent(val item: DiffItem) : BaseEvent() {

}
