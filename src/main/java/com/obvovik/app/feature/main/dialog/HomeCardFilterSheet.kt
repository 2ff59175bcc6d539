/*
 * Shows a bottom sheet where the user edits the home-card filter: an age range, a maximum
 * distance, an online-only switch and three groups of tags, then posts the result as JSON.
 * onCreate binds the layout, wires the range bars and switch, seeds every control from the saved
 * UserFilterEvent, and fills the tag adapters from LabelsEvent by label type. The submit image's
 * item data works as a dirty flag: updateSubmitIcon sets it to true, and the submit click does
 * nothing until then. The online switch keeps its on/off state in ivOnlineIcon's item data. Submit
 * reads the current state of the sliders and adapters directly, enqueues the request and dismisses
 * without waiting for a reply.
 */
package com.obvovik.app.feature.main.dialog

import android.content.Context
import android.widget.TextView
import app.clicks.SheetClickListener as ViewClickAction
import app.clicks.SheetClickListener as PopupClickListener
import app.clicks.SheetClickListener
import app.config2.ApiUrls
import app.dispatch.FileUriConverter
import app.dispatch.TextViewUtils
import app.click.getItemData
import app.click.setClickAction
import app.click.setItemData
import app.math.toIntValue
import com.lxj.xpopup.core.PopupInfo
import com.obvovik.app.widget.rangeseekbar.RangeSeekBar.OnRangeChangedListener
import app.audio.addParams
import app.audio.of
import app.ui.binding.HomeCardFilterSheetBinding
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.app.event.temp.SetUserFilterEvent
import com.obvovik.app.event.temp.UserFilterEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R

/**
 * event supplies the values the controls start with; labelsEvent supplies the tag options, and
 * both are read only in onCreate.
 */
class HomeCardFilterSheet(
    context: Context,
    val event: UserFilterEvent,
    val labelsEvent: LabelsEvent
) : BottomPopupView(context) {

    /**
     * Selected ids from these three adapters become the lookingFor, personalStyle and interests
     * fields on submit; the last two share one adapter class.
     */
    val lookingForAdapter: LookingForTagAdapter = LookingForTagAdapter()
    val personalStyleAdapter: NormalTagAdapter = NormalTagAdapter()
    val interestsAdapter: NormalTagAdapter = NormalTagAdapter()

    /**
     * These flags make each slider's click event record at most once per sheet instance, however
     * often the bar is dragged.
     */
    var hasTrackedDistance = false
    var hasTrackedAge = false

    /**
     * Assigned first thing in onCreate; updateSubmitIcon reads it, so that must not run before
     * onCreate.
     */
    lateinit var mBinding: HomeCardFilterSheetBinding

    override fun getImplLayoutId(): Int {
        return R.layout.layout_home_card_filter_sheet
    }

    override fun onCreate() {
        this.mBinding = HomeCardFilterSheetBinding.bind(popupImplView)

        FileUriConverter.recordEvent(
            "all_popup_show",
            "from_entrance",
            "filter_btn",
            "from_scenes",
            "filter_popup"
        )

        mBinding.rsAge.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(leftValue: Float, rightValue: Float) {
                // The right thumb gets a "+" only at the bar's maximum: with a max of 60, thumbs
                // at 18 and 60 show "18-60+", while 18 and 45 show "18-45".
                val valueInt = rightValue.toIntValue()
                val suffix = if (valueInt.toFloat() >= mBinding.rsAge.maxProgress) "$valueInt+" else "$valueInt"
                mBinding.ageValue.text = "${leftValue.toIntValue()}-${suffix}"
            }

            override fun onStartTouch() {}

            // Releasing the bar marks the sheet as changed, which enables submit.
            override fun onStopTouch() {
                updateSubmitIcon(this@HomeCardFilterSheet)
                if (!hasTrackedAge) {
                    hasTrackedAge = true
                    FileUriConverter.recordEvent(
                        "all_popup_btn_click",
                        "btn_type",
                        "age",
                        "from_scenes",
                        "filter_popup"
                    )
                }
            }
        })

        mBinding.rsDistance.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(leftValue: Float, rightValue: Float) {
                // Only the left thumb is read here and on submit. With min 1 and max 100, a thumb
                // at 30 shows "Up to 1-30", and a thumb at 100 shows "Up to 100+".
                val valueInt = leftValue.toIntValue()
                val minInt = mBinding.rsDistance.minProgress.toIntValue()
                val suffix = if (valueInt.toFloat() >= mBinding.rsDistance.maxProgress) "$valueInt+" else "$minInt-$valueInt"
                TextViewUtils.setConcatenatedText("Up to ", suffix, mBinding.distanceValue)
            }

            override fun onStartTouch() {}

            override fun onStopTouch() {
                updateSubmitIcon(this@HomeCardFilterSheet)
                if (!hasTrackedDistance) {
                    hasTrackedDistance = true
                    FileUriConverter.recordEvent(
                        "all_popup_btn_click",
                        "btn_type",
                        "distance",
                        "from_scenes",
                        "filter_popup"
                    )
                }
            }
        })

        // Age seeds both thumbs, while distance seeds a single progress value, matching the
        // left-thumb reading used above and on submit.
        mBinding.rsAge.setRange(event.ageMin, event.ageMax)
        mBinding.rsDistance.setProgress(event.distance)

        mBinding.llOnlineLayout.setClickAction {
            // Missing item data counts as off. The switch flips its own stored flag and icon, so
            // the stored flag is the only state that submit reads.
            val isOnlineOnly = mBinding.ivOnlineIcon.getItemData() as Boolean? == true
            if (isOnlineOnly) {
                mBinding.ivOnlineIcon.setItemData(false)
                mBinding.ivOnlineIcon.setImageResource(R.drawable.ic_home_card_sheet_switch_off)
            } else {
                mBinding.ivOnlineIcon.setItemData(true)
                mBinding.ivOnlineIcon.setImageResource(R.drawable.ic_home_card_sheet_switch_on)
            }
            updateSubmitIcon(this)
            // Unlike the slider events, this one is tracked on every toggle, not just the first.
            val trackEvent = of("all_popup_btn_click")
            trackEvent.addParams("btn_type", "online_user")
            trackEvent.addParams("from_scenes", "filter_popup")
            trackEvent.track()
        }

        // Only a value of exactly 1 turns the switch on; any other value leaves the item data
        // unset, which reads as off.
        if (event.showOnlyOnline == 1) {
            mBinding.ivOnlineIcon.setItemData(true)
            mBinding.ivOnlineIcon.setImageResource(R.drawable.ic_home_card_sheet_switch_on)
        }

        mBinding.bottomText.text = event.bottomTip
        // All three title rows use the same SheetClickListener class, imported under three
        // aliases, each bound to this sheet with its own integer code.
        mBinding.lookingForTitleLayout.setOnClickListener(SheetClickListener(this, 2))
        mBinding.personalStyleTitleLayout.setOnClickListener(PopupClickListener(this, 3))
        mBinding.interestsTitleLayout.setOnClickListener(ViewClickAction(this, 1))

        mBinding.closeBtn.setClickAction {
            dismiss()
        }

        mBinding.ivSubmit.setClickAction {
            // Submit is a no-op until updateSubmitIcon has set the flag, so an unchanged filter is
            // never sent.
            if (mBinding.ivSubmit.getItemData() as Boolean? != true) {
                return@setClickAction
            }

            val isOnlineOnly = mBinding.ivOnlineIcon.getItemData() as Boolean? == true
            // Ages come from both thumbs and distance from the left thumb. Each tag group becomes
            // the comma-joined ids of its selected items, for example ids 3 and 7 give "3,7"; a
            // group with nothing selected gives an empty string.
            val params = linkedMapOf<String, Any>().apply {
                put("ageMin", mBinding.rsAge.leftSeekBar.progress.toIntValue())
                put("ageMax", mBinding.rsAge.rightSeekBar.progress.toIntValue())
                put("distance", mBinding.rsDistance.leftSeekBar.progress.toIntValue())
                put("showOnlyOnline", if (isOnlineOnly) 1 else 0)
                put(
                    "lookingFor",
                    lookingForAdapter.data.filter { it.isSelect }
                        .map { item -> item.id }
                        .joinToString(",")
                )
                put(
                    "personalStyle",
                    personalStyleAdapter.data.filter { it.isSelect }
                        .map { item -> item.id }
                        .joinToString(",")
                )
                put(
                    "interests",
                    interestsAdapter.data.filter { it.isSelect }
                        .map { item -> item.id }
                        .joinToString(",")
                )
            }

            val request = JsonEventRequest(Any(), SetUserFilterEvent::class.java)
            val requestData = request.requestData
            request.setPostEventWhenFail(true)
            requestData.requestUrl = ApiUrls.updateUserFilterPreferenceUrl
            // The same map is attached both as post data and as a JSON body.
            requestData.addPostData(params)
            requestData.setRequestBody(
                "application/json; charset=utf-8",
                JSON.toJSONString(params)
            )
            request.enqueue()
            // The sheet closes as soon as the request is queued, so the outcome is not shown here.
            dismiss()
        }

        val lookingForLayoutManager = FlexboxLayoutManager(context)
        // 1 is FlexboxLayoutManager's wrap mode, so tags flow onto new lines instead of one row.
        lookingForLayoutManager.flexWrap = 1
        mBinding.lookingForRecycleView.layoutManager = lookingForLayoutManager
        // The listener is set on the adapter before the adapter is attached, so it is in place
        // before the first row is bound.
        lookingForAdapter.listener = LookingForTagListener(this)
        mBinding.lookingForRecycleView.adapter = lookingForAdapter

        val personalStyleLayoutManager = FlexboxLayoutManager(context)
        personalStyleLayoutManager.flexWrap = 1
        mBinding.personalStyleList.layoutManager = personalStyleLayoutManager
        personalStyleAdapter.listener = PersonalStyleTagListener(this)
        mBinding.personalStyleList.adapter = personalStyleAdapter

        val interestsLayoutManager = FlexboxLayoutManager(context)
        interestsLayoutManager.flexWrap = 1
        mBinding.interestsList.layoutManager = interestsLayoutManager
        interestsAdapter.listener = InterestsTagListener(this)
        mBinding.interestsList.adapter = interestsAdapter

        // Label groups are routed by type: "current_situation" to personal style, "love_needs" to
        // looking-for, "personality_label" to interests. Other types are ignored. A repeated type
        // replaces the earlier list, because setList swaps out the data.
        for (item in labelsEvent.labels) {
            when (item.type) {
                "current_situation" -> {
                    // The map changes the label objects in place and only ever sets isSelect to
                    // true, so a label that already arrives selected stays selected.
                    val labelsWithSelection = item.personalityLabels.map { label ->
                        if (label.id in event.personalStyle) {
                            label.isSelect = true
                        }
                        label
                    }
                    personalStyleAdapter.setList(labelsWithSelection)
                }
                "love_needs" -> {
                    val labelsWithSelection = item.personalityLabels.map { label ->
                        if (label.id in event.lookingFor) {
                            label.isSelect = true
                        }
                        label
                    }
                    lookingForAdapter.setList(labelsWithSelection)
                }
                "personality_label" -> {
                    val labelsWithSelection = item.personalityLabels.map { label ->
                        if (label.id in event.interests) {
                            label.isSelect = true
                        }
                        label
                    }
                    interestsAdapter.setList(labelsWithSelection)
                }
            }
        }
    }

    /**
     * convert mirrors the item's isSelect in the TextView's selected state, then hands click
     * handling to a closure that gets the adapter, item, view and holder.
     */
    class LookingForTagAdapter : BaseQuickAdapter<LabelsEvent.TextLabel, BaseViewHolder>(
        R.layout.item_home_card_filter_sheet_looking_for, null
    ) {

        var listener: TagSelectListener? = null

        override fun convert(holder: BaseViewHolder, item: LabelsEvent.TextLabel) {
            val textView = holder.getView<TextView>(R.id.tv_tag)
            textView.isSelected = item.isSelect
            textView.text = item.labelName
            textView.setClickAction(HomeCardFilterSheetLookingForTagAdapterConvertClosure(this, item, textView, holder))
        }
    }

    /**
     * Same binding as LookingForTagAdapter, but with its own item layout; the closure takes its
     * arguments in a different order.
     */
    class NormalTagAdapter : BaseQuickAdapter<LabelsEvent.TextLabel, BaseViewHolder>(
        R.layout.item_home_card_filter_sheet_normal_tag, null
    ) {

        var listener: TagSelectListener? = null

        override fun convert(holder: BaseViewHolder, item: LabelsEvent.TextLabel) {
            val textView = holder.getView<TextView>(R.id.tv_tag)
            textView.isSelected = item.isSelect
            textView.text = item.labelName
            textView.setClickAction(HomeCardFilterSheetNormalTagAdapterConvertClosure(item, textView, this, holder))
        }
    }

    /**
     * Declared as a fun interface so callers can pass it as a lambda; each adapter exposes one
     * through its listener field.
     */
    fun interface TagSelectListener {

        fun onTagSelected(item: LabelsEvent.TextLabel)
    }

    companion object {

        /**
         * Returns silently if either event is missing. A new sheet is built on every call, and
         * isDestroyOnDismiss is false, so dismissing does not destroy the view.
         */
        fun show(context: Context, userFilterEvent: UserFilterEvent?, labelsEvent: LabelsEvent?) {
            if (userFilterEvent == null || labelsEvent == null) {
                return
            }

            val popupConfig = PopupInfo()
            popupConfig.isDestroyOnDismiss = false
            popupConfig.isDarkTheme = false
            val popupView: BasePopupView = HomeCardFilterSheet(context, userFilterEvent, labelsEvent)
            popupView.popupInfo = popupConfig
            popupView.show()
        }

        @JvmStatic
        fun updateSubmitIcon(view: HomeCardFilterSheet) {
            if (view.mBinding.ivSubmit.getItemData() as Boolean? != true) {
                view.mBinding.ivSubmit.setItemData(true)
                view.mBinding.ivSubmit.setImageResource(R.drawable.ic_home_card_sheet_submit_enable)
            }
        }
    }
}
