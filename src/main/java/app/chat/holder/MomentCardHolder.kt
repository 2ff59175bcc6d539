/*
 * Shows a user card in chat: name and age, an optional gradient-coloured match flag, an optional
 * distance and a horizontal photo list. createView inflates the binding, attaches the click
 * interceptor and wires the nested MultiTypeAdapter to the photo list. showData then casts the
 * item to UserCardMessage and fills the views, so createView must run first. The adapter is
 * created once per holder, and its items are replaced on each bind.
 */
package app.chat.holder

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio.SpaceItemDecoration
import app.chat.message6.UserCardMessage
import app.click.setTag
import app.diff.BaseItemHolder
import app.diff.MultiTypeAdapter
import app.util2.ViewUtils
import com.obvovik.app.feature.chat.listeners.setOnClickInterceptListener
import com.obvovik.app.feature.chat.model.relationship.UserCard
import app.ui.binding.ChatMessageUserCardBinding

class MomentCardHolder : BaseItemHolder<Any?>() {
    private val clickListener = ChatImageClickListener.ROUTER_CLICK

    private var binding: ChatMessageUserCardBinding? = null
    private val adapter = MultiTypeAdapter<UserCard.MomentInfo>()

    override fun showData(position: Int, data: Any?) {
        // A null item leaves the views as they were and only sets a null root tag below; a
        // non-null item of another type makes this cast throw.
        val userInfoMessage: UserCardMessage? = data as UserCardMessage?
        binding?.apply {
            if (userInfoMessage != null) {
                name.text = "${userInfoMessage.userInfo.user.name},${userInfoMessage.userInfo.user.age}"
                val matchFlag = userInfoMessage.matchChatFlag
                ViewUtils.setVisible(matchChatFlag, !matchFlag.isBlank())
                if (!matchFlag.isBlank()) {
                    matchChatFlag.text = matchFlag
                    matchChatFlag.run {
                        val startColor = Color.parseColor("#6B35FE")
                        val endColor = Color.parseColor("#D635FE")
                        // Horizontal gradient spanning roughly the width of the text
                        val tvLength = text.length.toFloat()
                        // The gradient width is text size times character count: a textSize of
                        // 40px with 5 characters gives a gradient from x=0 to 200px, and REPEAT
                        // tiles it again beyond that width.
                        val tvWidth = textSize * tvLength
                        val shader = LinearGradient(
                            0f,
                            0f,
                            tvWidth,
                            0f,
                            startColor,
                            endColor,
                            Shader.TileMode.REPEAT
                        )
                        paint?.shader = shader
                    }
                }
                val distance = userInfoMessage.userInfo.distance
                // isEmpty is true for both null and an empty string, so either one hides the
                // distance view.
                if (!TextUtils.isEmpty(distance)) {
                    binding?.distance?.visibility = View.VISIBLE
                    binding?.distance?.text = distance
                } else {
                    binding?.distance?.visibility = View.GONE
                }
                // Each photo becomes a MomentInfo paired with the card owner's uid, and
                // notifyDataSetChanged then redraws the whole list.
                adapter.items = userInfoMessage.userInfo.photos.map {
                    UserCard.MomentInfo(it, userInfoMessage.userInfo.user.uid)
                }
                adapter.notifyDataSetChanged()
            }
            setTag(root, userInfoMessage)
        }
    }

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val binding = ChatMessageUserCardBinding.inflate(layoutInflater, parent, false)
        binding.root.apply {
            setOnClickInterceptListener(clickListener)
        }
        adapter.register(1, MomentViewHolder::class.java, 6)
        binding.photoList.addItemDecoration(SpaceItemDecoration(
            4, 0))
        binding.photoList.adapter = adapter
        // The binding is stored so showData can reach the views; until this assignment, showData
        // finds binding null and changes nothing.
        this.binding = binding
        return binding.root
    }

}
