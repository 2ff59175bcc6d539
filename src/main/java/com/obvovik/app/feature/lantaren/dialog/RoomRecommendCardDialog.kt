/*
 * Shows a full-screen card inviting the user into a voice room, built from a
 * RecommendCardMessageEntity and a room id taken from the fragment arguments. Once the view is
 * ready, the card is validated, styled by its id, and a show event is tracked. Then either the
 * accept button or a countdown job calls acceptInvitation. That method opens RoomActivity from the
 * engine's current activity and dismisses the dialog. The countdown job is kept in a field so
 * onDestroyView can cancel it, which stops a closed dialog from accepting on its own.
 */
package com.obvovik.app.feature.lantaren.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.audio.AnalyticsTracker
import app.audio.addParam
import app.click.setClickAction
import app.dialog2.AppDialogFragment
import app.dispatch.DispatchTask as DragEnableTask
import app.engine.AppEngine
import app.ui.binding.DialogVoiceRoomRecommendCardBinding
import app.util2.loadImage
import com.obvovik.app.feature.lantaren.activity.RoomActivity
import com.obvovik.app.feature.lantaren.entity.RecommendCardMessageEntity
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.heyo.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class RoomRecommendCardDialog : AppDialogFragment() {

    companion object {
        @JvmField
        var counter = 0
    }

    /**
     * The binding is inflated once, on first use, and reused; onCreateView returns its root.
     */
    private val bindingLazy by lazy { DialogVoiceRoomRecommendCardBinding.inflate(layoutInflater) }

    val binding get() = bindingLazy

    /**
     * Missing arguments give empty strings; an empty room id makes the dialog dismiss itself
     * before showing anything.
     */
    private val pageFrom by lazy { arguments?.getString("key_page_from").orEmpty() }
    private val roomId by lazy { arguments?.getString("key_room_id").orEmpty() }

    /**
     * Null when the argument is absent or not this entity type, which also causes an immediate
     * dismiss.
     */
    private val cardData by lazy { arguments?.getSerializable("card") as? RecommendCardMessageEntity }

    /**
     * Held so an earlier countdown can be cancelled before a new one starts and again when the
     * view is destroyed.
     */
    private var countDownJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenTransparentStyle2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownJob?.cancel()
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Both checks run before any tracking, so an invalid card logs no show event.
        if (cardData == null) {
            dismiss()
            return
        }
        if (roomId.isEmpty()) {
            dismiss()
            return
        }
        AnalyticsTracker.event("all_popup_show").apply {
            addParam("from_scenes", "room_recommend")
            addParam("from", pageFrom)
            addParam("func_type", "room_recommend_card")
        }.track()
        // Back presses and outside taps can't close the card; only the close icon, the accept
        // button or the end of the countdown do.
        setCancelable(false)
        // Cannot fail here, since the lazy value was checked for null above and does not change.
        val data = cardData!!
        // Id 2 selects the second background set, 16sp message text and its own accent colour; any
        // other id uses the first set with 12sp text.
        val bgResId = if (data.id == 2) {
            R.drawable.voice_room_recommend_card_bg_2
        } else {
            R.drawable.voice_room_recommend_card_bg_1
        }
        val titleBgResId = if (data.id == 2) {
            R.drawable.voice_room_recommend_card_title_bg_2
        } else {
            R.drawable.voice_room_recommend_card_title_bg_1
        }
        binding.clRoot.setBackgroundResource(bgResId)
        binding.tvTitle.apply {
            setBackgroundResource(titleBgResId)
            setTextColor(Color.WHITE)
            text = data.cardTitle ?: "New Invitation"
            post(DragEnableTask(this, data, 3))
        }
        binding.tvName.text =
            data.name ?: getString(R.string.voice_room_recommend_card_def_title)
        binding.tvMessage.text =
            data.cardMessage ?: getString(R.string.voice_room_recommend_card_def_message)
        binding.tvMessage.textSize = if (data.id == 2) {
            16F
        } else {
            12F
        }
        binding.ivAvatar.loadImage(data.avatar)
        binding.tvAccept.run {
            setTextColor(if (data.id == 2) Color.parseColor("#FF3D9E") else Color.parseColor("#9200FF"))
            setClickAction {
                trackAcceptClick()
                acceptInvitation()
            }
        }
        binding.ivClose.setClickAction { dismiss() }
        // Cancels any earlier job so two countdowns never run at once.
        countDownJob?.cancel()
        // Counts down from 10 seconds, then accepts the invitation automatically
        countDownJob = lifecycleScope.launchIOWithHandler {
            // Starting at 10, the label shows 10s down to 1s, one second apart, so acceptance
            // fires about ten seconds after display.
            var step = 10
            while (step > 0) {
                binding.tvAccept.text = "Accept invitation (${step}s)"
                step--
                delay(1000)
            }
            // Auto-acceptance records the same click event as a manual tap.
            trackAcceptClick()
            acceptInvitation()
        }
    }

    private fun trackAcceptClick() {
        AnalyticsTracker.event("all_popup_btn_click").apply {
            addParam("from_scenes", "room_recommend")
            addParam("btn_type", "get_invited")
            addParam("func_type", "room_recommend_card")
        }.track()
    }

    private fun acceptInvitation() {
        // With no current activity the room is not opened, but the dialog still closes.
        val currentActivity = AppEngine.getInstance().getActivity()
        if (currentActivity != null) {
            RoomActivity.start(currentActivity, roomId, pageFrom)
        }
        dismiss()
    }
}
