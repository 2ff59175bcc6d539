/*
 * Completes immediately without acting on the payload.
 */
package app.push.action2

import app.push.PushAction
import com.srain.cube.request.JsonData

class NoOpAction(jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        setComplete()    }
}
