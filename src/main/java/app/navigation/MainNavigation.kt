package app.navigation

import android.content.Context
import android.content.Intent
import app.deeplink.DeepLinkRouter

/** The flavor's main screen (app.navigation2.MainNavigator) and the routes opened from it. */
interface MainNavigation {
    fun createMainIntent(context: Context?, index: Int): Intent

    /** Opens a route URL (deep link or web page) through the deep-link router (Router.openRoute). */
    fun openRoute(context: Context, routePath: String?) {
        DeepLinkRouter.instance.route(context, routePath ?: return)
    }
}
