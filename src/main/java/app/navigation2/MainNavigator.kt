/*
 * Builds, without starting it, an intent for the main screen that carries the requested tab index
 * as the "index" extra.
 */
package app.navigation2

import android.content.Context
import android.content.Intent
import app.navigation.MainNavigation
import com.obvovik.heyo.feature.main.MainActivity

class MainNavigator : MainNavigation {
    override fun createMainIntent(context: Context?, index: Int): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtra("index", index)
        }
    }
}
