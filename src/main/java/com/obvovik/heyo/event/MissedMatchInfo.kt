package com.obvovik.heyo.event

import com.srain.cube.request.JsonData
import app.usercard.UserCardData

/**
 * Adds no fields; lets missed-match entries be told apart from other UserCardData uses.
 */
class MissedMatchInfo(jsonData: JsonData) : UserCardData(jsonData) {


}
