package com.obvovik.app.view.swipecardsview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.obvovik.heyo.R
import mivitix.CardAdapter
import kotlin.math.abs

/**
 * The recommend page's swipe-card stack (fragment_temp's miviTixView). It shows the adapter's card
 * at [position] over the next one (both are item_temp_card views the adapter fills); the top card
 * follows a horizontal drag and leaves to the left or right when dragged far enough, or through
 * [slide]. The listener hears which card is shown and which card left, and to which side.
 *
 * - [swipeEnabled]: the top card follows the finger at all.
 * - [flagTwoEnabled]: a drag may take the card out (off, e.g. when no swipes are left: it falls back).
 * - [flagOneEnabled]: the last card stays (it can't leave); off, the stack empties after it.
 */
class MiviTixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class SlideType { LEFT, RIGHT, NONE }

    interface CardsSlideListener {
        /** The card at [index] is now on top. */
        fun onShow(index: Int)

        /** The card at [index] left the stack to the [type] side. */
        fun onCardVanish(index: Int, type: SlideType)
    }

    /** Top card first. */
    private val cardViews = ArrayList<View>()
    private var listener: CardsSlideListener? = null
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var sliding = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    var swipeEnabled = true
    var flagOneEnabled = false
    var flagTwoEnabled = true

    var adapter: CardAdapter<*>? = null
        set(value) {
            field = value
            position = 0
        }

    /** Index of the card on top; setting it shows that card (and the next under it) again. */
    var position: Int = 0
        set(value) {
            field = if (value < 0) 0 else value
            bindCards()
        }

    fun setCardsSlideListener(listener: CardsSlideListener?) {
        this.listener = listener
    }

    private fun ensureCards() {
        if (cardViews.isNotEmpty()) return
        val inflater = LayoutInflater.from(context)
        val under = inflater.inflate(R.layout.item_temp_card, this, false)
        val top = inflater.inflate(R.layout.item_temp_card, this, false)
        addView(under)
        addView(top)
        cardViews.add(top)
        cardViews.add(under)
    }

    private fun bindCards() {
        val adapter = adapter ?: return
        ensureCards()
        val count = adapter.getItemCount()
        for (i in cardViews.indices) {
            val card = cardViews[i]
            resetCard(card)
            val index = position + i
            if (index < count) {
                card.visibility = View.VISIBLE
                adapter.bindData(index, card)
            } else {
                card.visibility = View.GONE
            }
        }
        if (position < count) listener?.onShow(position)
    }

    private fun resetCard(card: View) {
        card.animate().cancel()
        card.translationX = 0f
        card.translationY = 0f
        card.rotation = 0f
        card.alpha = 1f
    }

    private fun topCard(): View? = cardViews.firstOrNull()?.takeIf { it.visibility == View.VISIBLE }

    private fun canLeave(): Boolean {
        val count = adapter?.getItemCount() ?: 0
        if (position >= count) return false
        return !(flagOneEnabled && position == count - 1)
    }

    /** Takes the top card out to the given side, as a finished swipe does. */
    fun slide(type: SlideType) {
        val card = topCard() ?: return
        if (sliding || type == SlideType.NONE || !canLeave()) return
        sliding = true
        val width = (if (width > 0) width else card.width).toFloat()
        val target = if (type == SlideType.LEFT) -width * 1.5f else width * 1.5f
        card.animate()
            .translationX(target)
            .rotation(if (type == SlideType.LEFT) -20f else 20f)
            .setDuration(250L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    card.animate().setListener(null)
                    sliding = false
                    val left = position
                    // The card under becomes the top one: rebinding at the next position shows it.
                    position = left + 1
                    listener?.onCardVanish(left, type)
                }
            })
            .start()
    }

    private fun fallBack(card: View) {
        card.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(200L).setListener(null).start()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnabled || sliding || topCard() == null) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                // Only a mostly horizontal move takes the card; vertical ones stay with the card's pager.
                if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val card = topCard()
        if (!swipeEnabled || sliding || card == null) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                card.translationX = dx
                card.translationY = (event.y - downY) / 4f
                card.rotation = dx / (if (width > 0) width else 1) * 15f
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = event.x - downX
                dragging = false
                val far = abs(dx) > (if (width > 0) width else card.width) / 4f
                if (event.actionMasked == MotionEvent.ACTION_UP && far && flagTwoEnabled && canLeave()) {
                    slide(if (dx < 0) SlideType.LEFT else SlideType.RIGHT)
                } else {
                    fallBack(card)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adapter?.onViewAttached()
    }

    override fun onDetachedFromWindow() {
        adapter?.onViewDetached()
        super.onDetachedFromWindow()
    }
}
