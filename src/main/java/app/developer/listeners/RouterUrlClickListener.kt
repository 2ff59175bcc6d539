/*
 * Dialog button handler that routes the typed URL as a deep link from the developer activity, then
 * stores it under KEY_LAST_ROUTER_URL.
 */
package app.developer.listeners

import android.content.DialogInterface
import android.widget.EditText
import app.deeplink.DeepLinkRouter
import com.obvovik.app.feature.developer.DevelopActivity
import com.obvovik.app.feature.developer.DevelopHelper

class RouterUrlClickListener internal constructor(
    val input: EditText,
    val developActivity: DevelopActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val routerUrl = input.text.toString()
        DeepLinkRouter.instance
            .route(developActivity, routerUrl)
        // Stored only after the route call returns, so if routing throws, the URL is not saved.
        DevelopHelper.putString2("KEY_LAST_ROUTER_URL", routerUrl)
    }
}
