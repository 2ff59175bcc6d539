/*
 * Shows the emoji list in a grid that refreshes each time the shared emoji source emits.
 * onCreateView inflates the layout, then onViewCreated attaches a new adapter to the grid and
 * subscribes to the source. onDestroyView disposes that subscription, so later emissions no longer
 * reach views that are gone.
 */
package app.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import app.adapter.EmojiAdapter
import app.fragment.base.AppInitHost
import app.emojis.EmojiManage
import app.callback4.MultiTypeFunction
import com.obvovik.heyo.R
import io.reactivex.disposables.Disposable

open class EmojiFragment : AppInitHost() {

    companion object {
        @JvmField
        val from: Int = 0
    }

    /**
     * Hiding the fragment does nothing, and final keeps subclasses from changing that.
     */
    final override fun onHide() {
    }

    lateinit var emojiGrid: GridView
    lateinit var adapter: EmojiAdapter
    /**
     * Kept only so onDestroyView can dispose it; it stays null until the first onViewCreated.
     */
    private var emojiSubscription: Disposable? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        emojiGrid = view.findViewById(R.id.chat_emoji_grid)
        adapter = EmojiAdapter()
        emojiGrid.adapter = adapter
        // Each emission of the emoji list replaces the adapter's contents through updateEmoji,
        // until the view is destroyed.
        emojiSubscription = EmojiManage.DEFAULT_INSTANCE.emojiLists
            .subscribe(
                this@EmojiFragment::updateEmoji,
                MultiTypeFunction.STRING_FORMAT,
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        emojiSubscription?.dispose()
    }

    /**
     * Runs for each emitted list, replacing the adapter's data and then calling
     * notifyDataSetChanged so the grid redraws with the new list.
     */
    private fun updateEmoji(datas: List<String>) {
        adapter.setList(datas)
        (emojiGrid.adapter as BaseAdapter).notifyDataSetChanged()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_chat_emoji, container, false)
}
