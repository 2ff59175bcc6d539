/*
 * Event reporting a selected Gift with an int type; the one-argument constructor delegates with
 * -1, so a type of -1 means the caller supplied none.
 */
package com.obvovik.app.event.gift;

import com.obvovik.app.feature.gift.model.Gift;
import com.obvovik.base.event.BaseEvent;

public class GiftSelectEvent extends BaseEvent {

    public final Gift item;
    public final int type;

    public GiftSelectEvent(Gift item) {
        this(item, -1);
    }


    @Override
    public String toString() {
        // Puts type after the closing brace, so an event built with the one-argument constructor
        // prints as ChatGiftSelectEvent{item=...}-1.
        return "ChatGiftSelectEvent{" +
                "item=" + item +
                '}' + type;
    }

    public GiftSelectEvent(Gift item, int type) {
        this.item = item;
        this.type = type;
    }
}
