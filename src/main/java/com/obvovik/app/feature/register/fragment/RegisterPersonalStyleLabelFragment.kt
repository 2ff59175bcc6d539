/*
 * Shows the registration step where the user picks personality or interest labels, taking the
 * heading, progress value and selection limit (5 for "personal", 6 otherwise) from the type given
 * to newInstance. When the view is ready it starts a request for the label list, attaches a group
 * adapter to the outer list, wires the skip, back and continue buttons to separate closures, and
 * then binds a handler to the app event bus. LabelGroupAdapter renders each LabelWrapper as a
 * titled group with its own flexbox list, which a LabelTextAdapter fills. Both adapters share one
 * ObservableInt holding the current limit. Page entry is reported to analytics, and robot
 * registrations press skip automatically.
 */
package com.obvovik.app.feature.register.fragment

import app.audio.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RequestHelper
import app.fragment.base.BaseFragment
import app.ui.binding.FragmentRegisterPersonalStyleLabelBinding
import app.click.setClickAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import app.config2.ApiUrls
import app.register.listener.LabelClickListener
import app.register.RegisterInfo
import app.engine.AppResources
import app.util2.ViewUtils
import app.util2.setVisible

/**
 * 设置 个性化内容
 */
class RegisterPersonalStyleLabelFragment : BaseFragment() {

    /**
     * One group on screen: type becomes the group heading and list holds that group's labels.
     */
    data class LabelWrapper(val type: String, val list: MutableList<LabelsEvent.TextLabel>)

    companion object {
        private const val KEY_TYPE = "type"

        /**
         * Stores the type in the fragment arguments, which the framework restores when it
         * recreates the fragment, so mType still resolves afterwards.
         */
        fun newInstance(type: String): RegisterPersonalStyleLabelFragment {
            val fragment = RegisterPersonalStyleLabelFragment()
            val args = Bundle()
            args.putString(KEY_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null when the fragment was created without arguments.
     */
    val mType: String? by lazy {
        arguments?.getString(KEY_TYPE)
    }

    //type=personal时最大选择数量为5
    // type=interests时最大选择数量为6
    val maxSelectNum by lazy {
        // Any value other than "personal", including a null type, falls through to 6; for example,
        // "interests" gives 6.
        if (mType == "personal") 5 else 6
    }

    /**
     * Starts at the limit and goes to the group adapter, which passes this same instance to every
     * inner text adapter, so all groups read one shared value.
     */
    val curMaxSelectNum by lazy {
        ObservableInt(maxSelectNum)
    }

    val personalAdapter by lazy {
        LabelGroupAdapter(RegisterPersonalStyleLabelFragmentPersonalAdapterClosure2x1(this), curMaxSelectNum)
    }

    val lock = Any()

    val labelList = ArrayList<LabelsEvent.TextLabel>()

    val viewBinding: FragmentRegisterPersonalStyleLabelBinding by lazy {
        FragmentRegisterPersonalStyleLabelBinding.inflate(layoutInflater, container, false);
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return viewBinding.rootView
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(rootView: View,
                                                       savedInstanceState: Bundle?) {
        //标签列表接口
        val request = RequestHelper.checkedRequest(
            lock,
            "requestTag",
            lock,
            LabelsEvent::class.java
        )
        request.requestData.setRequestUrl(ApiUrls.allPersonalityLabelUrl)
        request.enqueue()
        viewBinding.rvAllTag.adapter = personalAdapter
        if (mType == "personal") {
            viewBinding.title.text = AppResources.getStringRes(R.string.personal_style)
            ViewUtils.updateCount(AppResources.getStringRes(R.string.multiple_selections), " 5", viewBinding.tvDes)
            viewBinding.progressBar.progress = 66
        } else {
            ViewUtils.updateCount(AppResources.getStringRes(R.string.multiple_selections), " 6", viewBinding.tvDes)
            viewBinding.title.text = AppResources.getStringRes(R.string.interests)
            viewBinding.progressBar.progress = 100
        }
        // Shows the starting count as 0 out of the limit. These literals repeat maxSelectNum's
        // rule, so a null type also shows 0/6, and the two must change together.
        viewBinding.tvContinue.text =
            AppResources.getStringRes(R.string.continue_bt_text) + "0/${if (mType == "personal") 5 else 6}"
        viewBinding.tvSkip.setClickAction(RegisterPersonalStyleLabelFragmentInitBindClosure1x1(this))
        viewBinding.back.setClickAction(RegisterPersonalStyleLabelFragmentInitBindClosure1x2)
        viewBinding.tvContinue.setClickAction(RegisterPersonalStyleLabelFragmentInitBindClosure1x3(this))

        // The handler receives this fragment, so it can reach the adapter and bindings set up
        // above.
        AppEventBus.bindContainerAndHandler(this, PersonalStyleLabelHandler(this))
    }

    fun reportLabelAction(action: String) {
        // Only the two known types send an event; any other type, or a null one, reports nothing.
        if (mType == "interests") {
            val event = AnalyticsTracker.createEvent("register_interest_label")
            event.putString("action", action)
            event.track()
        } else if (mType == "personal") {
            val event = AnalyticsTracker.createEvent("register_personal_label")
            event.putString("action", action)
            event.track()
        }
    }

    override fun onPageStart() {
        reportLabelAction("entry_page")
        //自动跳过
        val registerInfo = RegisterInfo
        if (registerInfo.robot) {
            // performClick runs the same skip closure that a tap would, so robot registrations
            // bypass choosing labels.
            viewBinding.tvSkip.performClick()
        }
    }


    class LabelGroupAdapter(val tagChangeListener: TagChangeListener,
                            val maxNumber: ObservableInt) : BaseQuickAdapter<Any, BaseViewHolder>(
        R.layout.item_register_personal_style_label, null
    ) {
        /**
         * Runs on every bind, building a fresh layout manager and a fresh text adapter for the
         * group.
         */
        override fun convert(helper: BaseViewHolder, item: Any) {
            val labelWrapper: LabelWrapper = item as LabelWrapper
            val title = helper.getView<TextView>(R.id.tv_title)
            val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
            title.text = labelWrapper.type
            // Groups with an empty type show no heading.
            title.setVisible(title.text.isNotEmpty())
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexWrap = 1
            recyclerView.layoutManager = layoutManager
            val adapter = LabelTextAdapter(tagChangeListener, maxNumber)
            recyclerView.adapter = adapter
            // Copies the labels so the inner adapter holds its own list rather than the wrapper's.
            val list = mutableListOf<LabelsEvent.TextLabel>()
            list.addAll(labelWrapper.list)
            adapter.setList(list)
        }

    }

    class LabelTextAdapter(val tagChangeListener: TagChangeListener,
                           val maxNumber: ObservableInt) : BaseQuickAdapter<Any, BaseViewHolder>(
        R.layout.item_register_personal_style_label_text, null
    ) {

        override fun convert(helper: BaseViewHolder, item: Any) {
            val labelText: LabelsEvent.TextLabel = item as LabelsEvent.TextLabel
            val tvTag = helper.getView<TextView>(R.id.tag)
            // Selection is set from the label's isSelect flag on every bind, so a recycled view
            // shows the state of its current label.
            tvTag.isSelected = labelText.isSelect
            tvTag.text = labelText.labelName
            tvTag.setOnClickListener(LabelClickListener(this, labelText, tvTag, helper))
        }
    }

    // 标签选中状态变化回调
    interface TagChangeListener {
        /**
         * The fragment supplies its implementation to LabelGroupAdapter, which hands it to every
         * LabelTextAdapter it creates.
         */
        fun onTagChanged(textLabel: LabelsEvent.TextLabel)
    }
}
