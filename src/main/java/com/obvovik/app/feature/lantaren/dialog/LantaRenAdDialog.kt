/*
 * Shows a full-screen, dimmed pop-up that pages through image URLs in a ViewPager2, with a dot
 * indicator that follows the selected page. Creating the view records a show event. The go button
 * records a click event and posts a request to the configured URL. It then either runs the
 * onContinue callback or opens the party lobby, depending on a stored boolean, and closes the
 * dialog. Callers build the dialog with newInstance or the list constructor and set onContinue
 * before the button is pressed.
 */
package com.obvovik.app.feature.lantaren.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.StringAndMmkvHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.router.Router
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import com.obvovik.heyo.R.id as ViewIds
import app.dialog2.AppDialogFragment
import app.ui.binding.LantaRenAdDialogBinding
import app.util2.loadImage
import app.click.setClickAction
import app.config2.ApiUrls
import app.audio.AnalyticsTracker

/**
 * Each entry of pics is an image URL, and each one becomes one pager page.
 */
class LantaRenAdDialog(private val pics: List<String>) : AppDialogFragment() {

    /**
     * This runs only when the go button is pressed, a context is present and the stored flag reads
     * true; if it is null, that path does nothing.
     */
    var onContinue: (() -> Unit)? = null
    /**
     * The binding is lazy, so the view tree is inflated once, on first access, and onCreateView
     * returns that same root.
     */
    val binding by lazy {
        LantaRenAdDialogBinding.inflate(layoutInflater)
    }

    /**
     * Fragments need a no-argument constructor for recreation; this one leaves pics empty.
     */
    constructor() : this(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Only page selection is handled; it keeps the indicator on the page being shown.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            binding.indicator.selectedIndex = position
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in onViewCreated.
        binding.vpAd.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The show event is tracked each time the view is created.
        val showEvent = AnalyticsTracker.of("all_popup_show")
        AnalyticsTracker.putString(showEvent, "from_scenes", "southeast_asia_trans_pop")
        AnalyticsTracker.putString(showEvent, "from", "masage_page")
        showEvent.track()

        binding.tvGoto.setClickAction {
            val clickEvent = AnalyticsTracker.of("all_popup_btn_click")
            AnalyticsTracker.putString(clickEvent, "from_scenes", "southeast_asia_trans_pop")
            AnalyticsTracker.putString(clickEvent, "btn_type", "go_now")
            clickEvent.track()

            // This request sends an empty body and reads no response, but a failure is still
            // posted as an event.
            JsonEventRequest(Any(), NoReceiverJsonEvent::class.java)
                .apply {
                    requestData.requestUrl = ApiUrls.roomGameEnterLantaRenListUrl
                    setPostEventWhenFail(true)
                }
                .enqueue()

            // With no context, neither branch runs, yet the dialog is still dismissed below.
            context?.let {
                // Stay in place when the stored main voice room flag is set, otherwise open the lobby.
                if (StringAndMmkvHelper.readDefaultBoolean("defaultMMKV(...)", "key_main_lantaren", false)) {
                    onContinue?.invoke()
                } else {
                    Router.instance.openPartyLobby(it, 1)
                }
            }
            dismiss()
        }

        binding.ivClose.setClickAction {
            dismiss()
        }

        // The indicator count and the pager data both come from pics, so dot n matches page n.
        val adapter = PicAdapter()
        binding.indicator.indicatorCount = pics.size
        binding.vpAd.orientation = RecyclerView.HORIZONTAL
        binding.vpAd.adapter = adapter
        // This keeps every page alive, so images are not reloaded when swiping back.
        binding.vpAd.offscreenPageLimit = pics.size
        binding.vpAd.registerOnPageChangeCallback(pageChangeCallback)
        adapter.setList(pics)
    }

    /**
     * Each item is an image URL loaded into iv_pic of item_single_image.
     */
    class PicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_single_image) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<ImageView>(ViewIds.iv_pic).loadImage(item)
        }
    }

    companion object {
        /** The home ad pop-up over the given page images. */
        @JvmStatic
        fun newInstance(pics: List<String>): LantaRenAdDialog = LantaRenAdDialog(pics)
    }
}
