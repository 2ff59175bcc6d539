/*
 * Supplies a rewards renderer with the user and JSON payload to display.
 */
package app.lantaren.reward

import com.srain.cube.request.JsonData
import com.obvovik.base.model.User

interface RewardsUiData {

    val user: User?

    val data: JsonData?

    fun reset()
}
