package chat.push

import com.imuxuan.floatingview.FloatingMagnetView
import com.imuxuan.floatingview.MagnetViewListener

/**
 * What a tap on an app-wide floating view (MagnetViewHolder) does: launch() opens the screen the
 * view stands for (app.nav.LaunchAction brings the call screen back to the front).
 */
interface Launcher : MagnetViewListener {
    fun launch()

    override fun onClick(magnetView: FloatingMagnetView) {
        launch()
    }
}
