/*
 * A plain bus event with no fields, told apart only by its type.
 */
package com.obvovik.app.feature.lantaren.entity

import com.obvovik.base.event.BaseEvent

class ExchangeGameCoinEvent(exchangeType: String) : BaseEvent() {

}
