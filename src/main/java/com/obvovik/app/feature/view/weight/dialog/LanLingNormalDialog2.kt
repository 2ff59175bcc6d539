/*
 * Shows a full-screen dimmed dialog whose texts, images, layout mode and action link all come from
 * its arguments bundle. Once the view exists, the setup method reads each key, fills the binding's
 * views, picks a layout mode, and fills the payload list through the inner adapter. The fragment's
 * view is the lazily built binding's root, and the setup method and applyFixedLayout work on that
 * same binding. Both the action image and the payload rows send their link to DeepLinkRouter using
 * the host activity.
 */
package com.obvovik.app.feature.view.weight.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.LinkSpanUtils
import app.click.setClickAction
import app.deeplink.DeepLinkRouter
import app.dialog2.AppDialogFragment
import app.ui.binding.NormalDialog2Binding
import app.util.ScreenAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.feature.serverpush.event.LanlingCommonDialogPush
import com.obvovik.heyo.R

class LanLingNormalDialog2 : AppDialogFragment() {
    /**
     * Created once with the fragment; it is attached to payloadsList and given its data during
     * view setup.
     */
    private val payloadsAdapter = ListPayloadsAdapter()
    /**
     * Built on first access, which is onCreateView, and returned unchanged afterwards, so the
     * layout is inflated once per fragment instance.
     */
    private val viewBinding by lazy {
        NormalDialog2Binding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the no-title, full-screen dim style is set before the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        // The true default applies only when there is no bundle at all; a bundle without this key
        // gives false from getBoolean, which hides the close icon.
        val needShowClose = arguments?.getBoolean("key_dialog_need_close_icon") ?: true
        val bgUrl = arguments?.getString("key_dialog_background_img") ?: ""
        val title = arguments?.getString("key_dialog_title") ?: ""
        val title2 = arguments?.getString("key_dialog_title2") ?: ""
        val payloads = arguments?.getParcelableArrayList<LanlingCommonDialogPush.PayloadItem>("key_dialog_list_payloads") ?: arrayListOf()
        val subTitle = arguments?.getString("key_dialog_subtitle") ?: ""
        val content = arguments?.getString("key_dialog_content") ?: ""
        val actionButtonImg = arguments?.getString("key_dialog_action_button_img")
        val actionButtonUrl = arguments?.getString("key_dialog_action_button_url")
        val renderType = arguments?.getString("key_dialog_render_type")

        // All four texts are set even when blank; the checks below then hide blank ones, so
        // whitespace-only text such as "  " is hidden too.
        LinkSpanUtils.setLinkTextDefault(viewBinding.titleText, title, 0)
        LinkSpanUtils.setLinkTextDefault(viewBinding.title2Text, title2, 0)
        LinkSpanUtils.setLinkTextDefault(viewBinding.subTitleText, subTitle, 0)
        LinkSpanUtils.setLinkTextDefault(viewBinding.contentText, content, 0)
        viewBinding.close.visibility = if (needShowClose) View.VISIBLE else View.GONE
        if (title2.isBlank()) {
            viewBinding.title2Text.visibility = View.GONE
        } else {
            viewBinding.title2Text.visibility = View.VISIBLE
        }

        if (content.isBlank()) {
            viewBinding.contentText.visibility = View.GONE
        } else {
            viewBinding.contentText.visibility = View.VISIBLE
        }

        if (subTitle.isBlank()) {
            viewBinding.subTitleText.visibility = View.GONE
        } else {
            viewBinding.subTitleText.visibility = View.VISIBLE
        }

        // Only "scale" takes the wrap-content branch; "fixed", a missing key (null) or any other
        // value all get the fixed layout.
        if ("fixed" == renderType) {
            applyFixedLayout()
        } else if ("scale" == renderType) {
            // Clearing the ratio and wrapping the height lets the background grow with its
            // content, while constrainedHeight keeps that height inside the layout's constraints.
            val params = viewBinding.backgroundLayout.layoutParams as ConstraintLayout.LayoutParams
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            params.dimensionRatio = ""
            params.constrainedHeight = true
            viewBinding.backgroundLayout.layoutParams = params

            val viewParams = viewBinding.backgroundLayout.layoutParams as ConstraintLayout.LayoutParams
            // Width 0 is match-constraint, so the constraints set the width instead of the parent.
            viewParams.width = 0
            viewBinding.backgroundLayout.layoutParams = viewParams


            val listParams = viewBinding.payloadsList.layoutParams as ConstraintLayout.LayoutParams
            // The list wraps its rows here rather than using the fixed scaled height.
            listParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            viewBinding.payloadsList.layoutParams = listParams

            viewBinding.titleText.maxLines = 10
            viewBinding.title2Text.maxLines = 10
        } else {
            applyFixedLayout()
        }

        if (payloads.size < 0) {
            viewBinding.payloadsList.visibility = View.GONE
        } else {
            viewBinding.payloadsList.visibility = View.VISIBLE
            viewBinding.payloadsList.setAdapter(payloadsAdapter)
            payloadsAdapter.setList(payloads)
        }

        // A missing background key gives an empty URL here.
        Glide.with(this).load(bgUrl).into(viewBinding.backgroundImg)

        val imageTarget = Glide.with(this).load(actionButtonImg).into(viewBinding.actionImage)
        // Makes Glide wait for the action image to be laid out and use that measured size.
        imageTarget.waitForLayout()

        // Routing needs both a live activity and an action URL; the dialog is dismissed either
        // way.
        viewBinding.actionImage.setClickAction {
            activity?.let { dm ->
                actionButtonUrl?.let {
                    DeepLinkRouter.instance.route(dm, it)
                }
            }
            dismiss()
        }
        viewBinding.close.setClickAction {
            dismiss()
        }
    }

    // Fixed-ratio background with a fixed-height payload list
    private fun applyFixedLayout() {
        val params = viewBinding.backgroundLayout.layoutParams as ConstraintLayout.LayoutParams
        params.height = 0
        // Height is derived from width at 296:380, so a 592 px wide background gets 760 px of
        // height; the 0 height above is what lets the ratio set it.
        params.dimensionRatio = "h,296:380"
        params.constrainedHeight = false
        viewBinding.backgroundLayout.layoutParams = params

        val viewParams = viewBinding.backgroundLayout.layoutParams as ConstraintLayout.LayoutParams
        // Applied to the params that were just written back, so this width is kept together with
        // the ratio settings.
        viewParams.width =
            ConstraintLayout.LayoutParams.MATCH_PARENT
        viewBinding.backgroundLayout.layoutParams = viewParams


        val listParams = viewBinding.payloadsList.layoutParams as ConstraintLayout.LayoutParams
        // The list height comes from ScreenAdapter.scaleFloat(136f), with the fraction dropped by
        // toInt.
        listParams.height =
            ScreenAdapter.scaleFloat(136f).toInt()
        viewBinding.payloadsList.layoutParams = listParams

        viewBinding.titleText.maxLines = 2
        viewBinding.title2Text.maxLines = 1
    }

    companion object {
        /**
         * Holds the class's simple name, LanLingNormalDialog2.
         */
        val TAG = LanLingNormalDialog2::class.java.simpleName
    }

    /**
     * Inner so that row clicks can reach the fragment's activity when routing.
     */
    internal inner class ListPayloadsAdapter :
        BaseQuickAdapter<LanlingCommonDialogPush.PayloadItem, BaseViewHolder>(R.layout.item_lanling_dialog_payload) {
        override fun convert(
            holder: BaseViewHolder,
            item: LanlingCommonDialogPush.PayloadItem,
        ) {
            holder.itemView.run {
                val descTextView = findViewById<TextView>(R.id.payloadDesc)
                // The description is parsed as HTML before being shown.
                val spannable = LinkSpanUtils.htmlToSpanned(item.itemDesc)
                descTextView.text = spannable
                val imageView = findViewById<ImageView>(R.id.payload_image)
                Glide.with(context).load(item.itemImgUrl).into(imageView)
                // Every bind gives the row a click handler in one branch or the other; only a
                // non-empty route leads to navigation.
                if (item.itemRoute.isNotEmpty()) {
                    setClickAction {
                        activity?.let { dm ->
                            DeepLinkRouter.instance.route(dm, item.itemRoute)
                        }
                    }
                } else {
                    setClickAction {
                        // No route: the click is consumed without navigating
                    }
                }
            }
        }
    }
}
