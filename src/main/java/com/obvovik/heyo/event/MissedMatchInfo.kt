package com.obvovik.heyo.event

import com.srain.cube.request.JsonData
import app.usercard.UserCardData as UserCard

/**
 * Adds no fields; lets missed-match entries be told apart from other UserCard uses.
 */
class MissedMatchInfo(jsonData: JsonData) : UserCard(jsonData) {


}
