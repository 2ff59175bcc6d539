/*
 * Event object that carries an optional, nullable game id.
 */
package com.obvovik.app.event.gameRisk

import com.obvovik.base.event.BaseEvent

class GameRiskOpenPanel(val gameId: String?) : BaseEvent()
