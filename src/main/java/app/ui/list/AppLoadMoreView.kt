/*
 * Supplies the load-more footer for a list adapter from one vertical layout. That layout holds a
 * loading view and separate complete, failed and end child views. Each state getter finds its
 * child by id and, except for loading, sets its prompt text from the constructor strings.
 */
package app.ui.list

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.heyo.R

class AppLoadMoreView(
    val noMoreText: String = "No more~",
    val clickLoadMoreText: String = "Click to load more",
    val loadMoreFailedText: String = "Load more failed"
) : BaseLoadMoreView() {


    /**
     * The text is set again on every call, so the configured string replaces whatever the layout
     * defines.
     */
    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView<FrameLayout>(R.id.load_more_load_fail_view)
            .also {
                it.findViewById<TextView>(R.id.tv_prompt).text = loadMoreFailedText

            }
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView<FrameLayout>(R.id.load_more_load_end_view)
            .also {
                it.findViewById<TextView>(R.id.tv_no_more).text = noMoreText
            }
    }

    /**
     * The complete state shows clickLoadMoreText, not a loading message.
     */
    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView<FrameLayout>(R.id.load_more_load_complete_view)
            .also {
                it.findViewById<TextView>(R.id.tv_click_load_more).text = clickLoadMoreText
            }
    }

    override fun getRootView(parent: ViewGroup): View {
        // Every id that the getters look up must exist in this layout, or findViewById returns
        // null and setting the text fails.
        return parent.getItemView(R.layout.item_loadmore_view_vertical)
    }

    public override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }


}
