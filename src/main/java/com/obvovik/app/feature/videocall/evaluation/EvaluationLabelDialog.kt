/*
 * Shows a bottom sheet where the user picks evaluation tags about another user, whose name and
 * avatar fill the header. Its inputs are read lazily from the fragment arguments, and the tag list
 * feeds a two-column grid adapter. Each tag tap flips that tag's isSelect flag, redraws the row
 * and hands the whole list to a listener. The listener enables the continue button when at least
 * one tag is selected and stores the selected keys. The continue, back and close buttons get
 * separate closure objects that receive this dialog.
 */
package com.obvovik.app.feature.videocall.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.avatar.drawee.bindAvatar
import app.click.setClickAction
import app.dialog2.BaseSheetFragment
import app.completeprofile.tags.BundleHelper
import app.ui.binding.FragmentEvaluationLabelBinding
import app.util2.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.event.videocall.EvaluationGiftEvent.EvaluationTag
import com.obvovik.base.model.User
import com.obvovik.base.view.list.SafeGridLayoutManager
import com.obvovik.heyo.R

class EvaluationLabelDialog : BaseSheetFragment() {

    companion object {
        val TAG = EvaluationLabelDialog::class.java.simpleName
    }

    /**
     * Inflated once on first access, so onCreateView and the later view setup work on the same
     * view tree.
     */
    private val binding by lazy { FragmentEvaluationLabelBinding.inflate(layoutInflater, mBindContainer, false) }
    val lock = Any()

    /**
     * These argument keys must match the ones the show closure writes; a missing or null tags or
     * key_user entry makes the non-null cast throw on first access.
     */
    private val tagsLazy = lazy { arguments?.getSerializable("tags") as MutableList<EvaluationTag> }
    private val tags by tagsLazy

    val starLazy = lazy { arguments?.getInt("star") }
    private val star by starLazy

    private val channelIdLazy = lazy { arguments?.getString("channelId") }
    val channelId by channelIdLazy

    private val userLazy = lazy { arguments?.getSerializable("key_user") as User }
    val user by userLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        val ivBack = binding.layoutTop.imgBack
        ViewUtils.setupBack(ivBack)

        binding.rvTag.adapter = adapter
        BundleHelper.addGridSpacing(2, 15, 15, false, binding.rvTag)
        binding.rvTag.layoutManager = SafeGridLayoutManager(activity, 2)
        adapter.notifyDataSetChanged()

        binding.tvContinue.setClickAction(EvaluationLabelDialogInitBindClosure1x1(this))

        binding.layoutTop.imgBack.setClickAction(EvaluationLabelDialogInitBindClosure1x2(this))
        binding.layoutTop.imgClose.setClickAction(EvaluationLabelDialogInitBindClosure1x3(this))
        binding.layoutTop.tvName.text = user.name
        binding.layoutTop.imgAvatar.bindAvatar(user, 36, true, 0)

        // Tag taps set isSelect directly on the EvaluationTag objects in this list.
        this.tags.apply {
            adapter.setNewInstance(this)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Null until the first tag tap; afterwards it holds the selected keys joined with commas. For
     * example, keys a and c selected gives "a,c", and no selection gives an empty string.
     */
    var selectedKeys: String? = null
    private val adapter: TagAdapter = TagAdapter(object : TagAdapter.OnTagChangeListener {
        override fun onTagsChanged(data: MutableList<EvaluationTag>) {
            val selected = data.filter { it.isSelect ?: false }
            binding.tvContinue.isEnabled = selected.isNotEmpty()
            selectedKeys = selected.map { it.key }.joinToString(",")
        }
    })

    class TagAdapter(val tagChangeListener: OnTagChangeListener) :
        BaseQuickAdapter<EvaluationTag, BaseViewHolder>(R.layout.item_evaluation) {
        override fun convert(helper: BaseViewHolder, item: EvaluationTag) {
            val tagView = helper.getView<TextView>(R.id.tag)
            tagView.isSelected = (item.isSelect ?: false)
            tagView.text = item.showText

            tagView.setOnClickListener {
                tagView.isSelected = (!(item.isSelect ?: false)).apply {
                    item.isSelect = this
                }
                notifyItemChanged(helper.adapterPosition)

                // The listener runs after every tap, whether or not findLast finds a selected tag.
                this.data.findLast {
                    it.isSelect ?: false
                }.apply {
                    tagChangeListener.onTagsChanged(this@TagAdapter.data)
                }
            }
        }

        interface OnTagChangeListener {
            fun onTagsChanged(data: MutableList<EvaluationTag>)
        }
    }
}
