/*
 * Base for tip events that copies the tip item and its count into final fields at construction
 * time.
 */
package com.obvovik.app.event.newtip;

import com.obvovik.app.feature.newtips.datamodels.NewTipItem;
import com.obvovik.base.event.BaseEvent;

public class NewTipBaseEvent extends BaseEvent {

    public final NewTipItem newTipItem;
    public final int num;

    public NewTipBaseEvent(NewTipItem newTipItem) {
        this.newTipItem = newTipItem;
        // The count is read once here, so later changes to the item's count do not show in num,
        // and a null item throws NullPointerException at this call.
        this.num = newTipItem.getNum();
    }
}
