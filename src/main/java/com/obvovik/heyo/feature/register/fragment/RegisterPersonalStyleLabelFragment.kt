/*
 * Runs one registration step in which the user picks labels shown as wrapping chips, with the
 * "type" argument switching between the "personal" variant and any other variant. When the view is
 * created it enqueues a request for all personality labels tagged with requestTag and binds
 * RegisterLabelsEventHandler on AppEventBus, so that handler receives LabelsEvent posts for this
 * fragment. PersonalAdapter draws and toggles each label and reports the whole list to its
 * listener after every change. Skip, continue and back each post a JumpLoginInfoPageEvent, with
 * true only from back, and the type also picks the title image, the selection cap and the
 * analytics event name.
 */
package com.obvovik.heyo.feature.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RequestHelper
import app.audio.AnalyticsTracker
import app.base.BaseActivityFragment
import app.click.setClickAction
import app.config2.ApiUrls
import app.ui.binding.RegisterPersonalStyleLabelBinding as FragmentLabelBinding
import app.register.RegisterInfo
import app.util2.setGone
import app.util2.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.obvovik.app.event.login.JumpLoginInfoPageEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R

class RegisterPersonalStyleLabelFragment : BaseActivityFragment(){

    companion object {
        /**
         * Keeps the type in the arguments bundle, so it is still there when Android re-creates the
         * fragment, and mType reads it back from there.
         */
        fun newInstance(type: String): RegisterPersonalStyleLabelFragment {
            val fragment = RegisterPersonalStyleLabelFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This is read once, on first access. It is null when the fragment was built without
     * newInstance, in which case every "personal" check is false and trackClick records nothing.
     */
    val mType: String? by lazy {
        arguments?.getString("type")
    }

    val viewBinding: FragmentLabelBinding by lazy {
        FragmentLabelBinding.inflate(layoutInflater,layoutId,false)
    }


    val personalAdapter by lazy {
        // The cap is 5 labels for "personal" and 6 for every other type, including a null type.
        PersonalAdapter(RegisterPersonalStyleLabelFragmentPersonalAdapterClosure2x1(this),if(mType == "personal") 5 else 6)
    }

    val requestTag = Any()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        // The label list is requested with requestTag as its tag, and the reply comes back as a
        // LabelsEvent to the handler bound at the end of this method.
        RequestHelper.checkedRequest(requestTag, "requestTag", requestTag, LabelsEvent::class.java).apply {
            requestData.requestUrl = ApiUrls.allPersonalityLabelUrl
        }.enqueue()
        val flexboxLayoutManager = FlexboxLayoutManager(activity)
        flexboxLayoutManager.flexWrap = 1
        viewBinding.rvAllTag.layoutManager = flexboxLayoutManager
        viewBinding.rvAllTag.adapter = personalAdapter
        viewBinding.imgTitleStyle.setVisible( mType == "personal")
        viewBinding.imgTitleInterests.setGone(mType == "personal")
        setClickAction(viewBinding.tvSkip){
            if(mType == "personal"){
                // Skipping discards the selection kept for this variant: selectedTags for
                // "personal", pendingTags for any other type.
                RegisterInfo.selectedTags.clear()
            }else{
                RegisterInfo.pendingTags.clear()
            }
            trackClick("skip")
            JumpLoginInfoPageEvent(false).post()
        }
        setClickAction(viewBinding.back){
            JumpLoginInfoPageEvent(true).post()
        }
        setClickAction(viewBinding.tvContinue){
            trackClick("choose_tags")
            JumpLoginInfoPageEvent(false).post()
        }
        // Binds this fragment as the container for RegisterLabelsEventHandler, which handles the
        // LabelsEvent reply to the request above.
        AppEventBus.bindContainerAndHandler(this, RegisterLabelsEventHandler(this))
    }


    class PersonalAdapter(private val tagChangeListener : TagChangeListener,private val maxSelectCount : Int)
        :BaseQuickAdapter<LabelsEvent.TextLabel, BaseViewHolder>(R.layout.item_interests_tag){


        override fun convert(holder: BaseViewHolder, itemData: LabelsEvent.TextLabel) {
            val cbTitle = holder.getView<TextView>(R.id.tag)
            cbTitle.isSelected = itemData.isSelect
            cbTitle.text = itemData.labelName

            setClickAction(cbTitle) {
                val selectedTags = data.filter { it.isSelect }
                // Once the limit is reached, only deselecting is allowed
                if (selectedTags.size == maxSelectCount && !itemData.isSelect) {
                    return@setClickAction
                }
                itemData.isSelect = !itemData.isSelect
                cbTitle.isSelected = itemData.isSelect
                data[holder.layoutPosition].isSelect = itemData.isSelect
                // The listener gets the adapter's full data list, selected and unselected labels
                // alike, so it has to filter on isSelect itself.
                tagChangeListener.onSelectedChanged(data)
            }
        }
        interface TagChangeListener{
            fun onSelectedChanged(selected : List<LabelsEvent.TextLabel>)
        }
    }


    override fun onPageStart() {
        trackClick("entry_page")
    }

    /**
     * Types other than "interests" and "personal" record no event at all.
     */
    fun trackClick(action: String){
        if(mType == "interests"){
            AnalyticsTracker.newEvent("register_interest_label").apply {
                putString("action",action)
            }.track()
        }else if(mType == "personal"){
            AnalyticsTracker.newEvent("register_personal_label").apply {
                putString("action",action)
            }.track()
        }
    }
}
