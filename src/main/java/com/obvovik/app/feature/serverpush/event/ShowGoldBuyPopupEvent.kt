package com.obvovik.app.feature.serverpush.event

import com.obvovik.base.event.BaseEvent

/**
 * <pre>
 *      desc:   Event to show the Gold buy popup....
 * <pre/>
 */
class ShowGoldBuyPopupEvent : BaseEvent() {

}
