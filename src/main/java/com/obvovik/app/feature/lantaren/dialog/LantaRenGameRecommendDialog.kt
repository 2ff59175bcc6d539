/*
 * Shows a full-screen, non-cancelable popup that recommends a game from the voice room, using the
 * RoomEnterGameEvent passed in its arguments. The event's image fills the content view, and its
 * game id picks the analytics scene tag. The play button tracks a click, posts a GameConfig built
 * from the event and closes the popup. A show event is tracked once the view is set up.
 */
package com.obvovik.app.feature.lantaren.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio.addParam
import app.audio.createEvent
import app.click.setClickAction
import app.dialog2.AppDialogFragment
import app.ui.binding.GameRecommendDialogBinding
import com.bumptech.glide.Glide
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.RoomEnterGameEvent
import com.obvovik.app.feature.lantaren.entity.game.GameConfig
import com.obvovik.heyo.R

class LantaRenGameRecommendDialog : AppDialogFragment() {

    companion object {

    }

    private val binding by lazy {
        GameRecommendDialogBinding.inflate(layoutInflater)
    }

    private val enterGameEvent by lazy {
        arguments?.getSerializable("room_enter_game") as? RoomEnterGameEvent
    }

    @Suppress("SpellCheckingInspection")
    private val slotsGameId = "1004"
    @Suppress("SpellCheckingInspection")
    private val fishingGameId = "1022"
    @Suppress("SpellCheckingInspection")
    private val lavalinkGameId = "1023"

    @Suppress("SpellCheckingInspection")
    private val lucky77GameId = "1040"


    /**
     * The style is set in onCreate because it must be in place before the dialog window is
     * created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With cancel turned off, back presses and outside taps do nothing, so only the close and
        // play buttons dismiss the popup.
        isCancelable = false
        return binding.rootView
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        val data = enterGameEvent
        if (data != null) {
            // Ids other than the four known ones map to an empty scene string, which is still sent
            // with both the click and show events.
            val fromScenes = when (data.gameId) {
                slotsGameId -> "lantaren_game_pop_slots"
                fishingGameId -> "lantaren_game_pop_pop_Fishing_star"
                lavalinkGameId -> "lantaren_game_pop_Lavalink"
                lucky77GameId -> "lantaren_game_pop_lucky_77"
                else -> ""
            }
            Glide.with(this)
                .load(data.popUrl)
                .into(binding.ivContent)
            binding.ivClose.setClickAction {
                dismiss()
            }
            binding.tvGameNow.setClickAction {
                createEvent("all_popup_btn_click").apply {
                    addParam("from_scenes", fromScenes)
                    addParam("btn_type", "participatte_now")
                }.track()
                // The game id and download URL are spliced into a two-field JSON object, so gameId
                // "1022" yields {"gameId":"1022","downloadUrl":...}, and this is paired with the
                // event's appId.
                GameConfig(
                    jsonData = JsonData.create(
                        "{\"gameId\":\"${data.gameId}\"," +
                                "\"downloadUrl\":\"${data.downloadUrl}\"}"
                    ),
                    appId = data.appId,
                ).post()
                dismiss()
            }
            createEvent("all_popup_show").apply {
                addParam("from_scenes", fromScenes)
                addParam("from", "voice_room")
            }.track()
        }


    }
}
