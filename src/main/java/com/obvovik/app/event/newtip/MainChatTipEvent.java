/*
 * Subtype of NewTipBaseEvent with no extra state, so subscribers can select it by class while
 * still getting the tip item and its count.
 */
package com.obvovik.app.event.newtip;

import com.obvovik.app.feature.newtips.datamodels.NewTipItem;

public class MainChatTipEvent extends NewTipBaseEvent {

    public MainChatTipEvent(NewTipItem newTipItem) {
        super(newTipItem);
    }
}
