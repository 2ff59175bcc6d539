/*
 * Binds one titled group of labels: showData casts the item to a LabelsEvent.TitleLabel, picks a
 * title string from its type, and fills a nested RecyclerView whose wrapping flexbox layout lets
 * tags flow onto new rows. createView must run first, because it sets the lateinit binding that
 * showData uses.
 */
package app.privacy.label

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diff.BaseItemHolder
import app.diff.MultiTypeAdapter
import app.engine.AppEngine
import app.engine.AppResources
import app.ui.binding.ItemAmoUserTagBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.heyo.R
import java.util.Locale

/**
 * 分组内容的 ViewHolder 其中包括 MultiTypeAdapter
 */
class PersonalityLabelHolder : BaseItemHolder<Any?>() {
    /**
     * Adapter for the nested tag list; it stays with the holder and gets its items replaced on
     * every bind.
     */
    private val labelAdapter = MultiTypeAdapter<LabelsEvent.TextLabel>()
    private lateinit var viewBinding: ItemAmoUserTagBinding

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding = ItemAmoUserTagBinding.inflate(layoutInflater, parent, false)
        return viewBinding.root
    }

    override fun showData(position: Int, data: Any?) {
        // Throws if data is not a TitleLabel, and also if it is null.
        val set = data as LabelsEvent.TitleLabel
        val activity = AppEngine.getInstance().activity
        // Any other type leaves the title untouched, so a reused view keeps its previous text.
        when (set.type) {
            "personality_label" -> viewBinding.tvTitle.text =
                AppResources.getStringRes(R.string.my_interests_no_emoji)

            "love_needs" -> viewBinding.tvTitle.text = AppResources.getStringRes(R.string.looking_for_no_emoji)
            "current_situation" -> viewBinding.tvTitle.text = AppResources.getStringRes(R.string.personal_style)
        }
        labelAdapter.registerItemBinder(0, LabelItemHolder::class.java, 20)
        viewBinding.rvTag.layoutManager = FlexboxLayoutManager(activity).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        viewBinding.rvTag.adapter = labelAdapter
        // 从右到左的语言环境下，标签也从右侧开始排列
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            viewBinding.rvTag.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        // Items are set before notifyDataChanged so the refresh draws the new group.
        labelAdapter.items = set.personalityLabels
        labelAdapter.notifyDataChanged()
    }
}
