package app.chat.click

import android.view.View
import app.chat.message.HiddenMessage
import app.click.getTag
import com.obvovik.app.event.gameRisk.GameRiskOpenPanel

class GameRiskClickListener(
    private val kind: Int,
) : View.OnClickListener {

    /**
     * Only kind 0 reacts; any other kind value makes clicks do nothing.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Views without a HiddenMessage tag are ignored, so no panel opens.
                val t = getTag(v) as HiddenMessage? ?: return
                // The panel event is posted with null, so the tag never reaches it.
                GameRiskOpenPanel(null).post()
            }
            else -> {
            }
        }
    }

    companion object {
        val openPanel: GameRiskClickListener = GameRiskClickListener(0)

        val default: GameRiskClickListener = GameRiskClickListener(1)
    }
}
