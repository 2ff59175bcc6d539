/*
 * Binds a StaticItem row with the family-recommend item layout and releases per-row async work
 * when the row leaves the window. createView must run before showData because it sets the lateinit
 * binding and attaches the tracked item click listener to the root.
 */
package conversation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import animation.PushAnimatorSet
import app.ui.binding.MainConversationFamilyRecommandItemBinding as FamilyRecommendItemBinding
import app.click.setClickListener
import com.bumptech.glide.Glide
import app.diff.BaseItemHolder
import io.reactivex.internal.observers.LambdaObserver
import conversation.list.item.StaticItem
import app.chat.click.TrackedClickListener

class ConversationViewHolder : BaseItemHolder<StaticItem>() {

    lateinit var viewBinding: FamilyRecommendItemBinding

    /**
     * On detach, both handles are disposed or cancelled and then set to null, so a reattached
     * holder starts without the old work.
     */
    var observer: LambdaObserver<*>? = null
    var dataSource: PushAnimatorSet? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding = FamilyRecommendItemBinding.inflate(layoutInflater, parent, false)
        viewBinding.root.setClickListener(TrackedClickListener.ITEM)
        return viewBinding.root
    }

    override fun showData(position: Int, itemData: StaticItem) {
        viewBinding.nameText.text = (null)
        Glide.with(viewBinding.icon)
            .load(null as String?)
            .into(viewBinding.icon)
        // the item's message list is always null at this point
        throw NullPointerException("<get-messageList>(...) must not be null")
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        observer?.dispose()
        observer = null
        dataSource?.cancel()
        dataSource = null
    }
}
