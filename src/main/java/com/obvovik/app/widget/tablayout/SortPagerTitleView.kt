/*
 * A tab title for the MagicIndicator common navigator that shows a sort icon to the right of its
 * text and blends the text color while pages scroll. The sort state is a count that changes only
 * through updateSortIcon(true). Its remainder modulo 3 picks both the icon and the SortType that
 * getCurSortType returns, so the two stay in step. onSelected and onDeselected do nothing, so
 * color changes only through onEnter and onLeave, using selectedColor and normalColor. The
 * content-bound methods center the measured text width and the font height inside the view for
 * indicators that size themselves to the content.
 */
package com.obvovik.app.widget.tablayout

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.android.billingclient.api.AppLog
import com.obvovik.heyo.R
import colors.ColorEvaluator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class SortPagerTitleView : AppCompatTextView, IMeasurablePagerTitleView {
    /**
     * Counts sort taps and has a private setter, so only updateSortIcon changes it; for example, 4
     * taps give 4 % 3 = 1, which is ascending.
     */
    var sortCount = 0
        private set
    /**
     * selectedColor and normalColor both start at 0, a fully transparent ARGB value, until a
     * caller sets them before scrolling starts.
     */
    var selectedColor = 0
    var normalColor = 0
    val noSortResId: Int = R.drawable.ic_sort_page_tv_none
    val upSortResId: Int = R.drawable.ic_sort_page_tv_up
    val downSortResId: Int = R.drawable.ic_sort_page_tv_down

    /**
     * Each value matches the remainder from getCurSortTypeIndex: 0 none, 1 ascending, 2
     * descending.
     */
    sealed class SortType(val value: Int) {
        object NoneSortType : SortType(0)

        object AscendingSortType : SortType(1)

        object DescendingSortType : SortType(2)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(
        context, attrs
    ) {
        gravity = Gravity.CENTER
        // The same AppLog.dpToPx result is used for both left and right padding, with no vertical
        // padding.
        val leftPadding: Int = AppLog.dpToPx(context, 10.0)
        setPadding(leftPadding, 0, leftPadding, 0)
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        // Passing false shows the no-sort icon at start without advancing the count.
        updateSortIcon(false)
    }

    fun getCurSortType(): SortType {
        return when (getCurSortTypeIndex()) {
            0 -> {
                SortType.NoneSortType
            }

            1 -> {
                SortType.AscendingSortType
            }

            2 -> {
                SortType.DescendingSortType
            }

            else -> {
                SortType.NoneSortType
            }
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {}
    override fun onDeselected(index: Int, totalCount: Int) {}
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // leavePercent 0 gives selectedColor and 1 gives normalColor, as passed to
        // ColorEvaluator.evaluate.
        setTextColor(ColorEvaluator.evaluate(leavePercent, selectedColor, normalColor))
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // enterPercent 0 gives normalColor and 1 gives selectedColor, the reverse of onLeave, so
        // the entering and leaving titles cross-fade.
        setTextColor(ColorEvaluator.evaluate(enterPercent, normalColor, selectedColor))
    }

    /**
     * 左偏移
     */
    override fun getContentLeft(): Int {
        // Measures the text's pixel bounds to center it horizontally; for example, left 100, width
        // 200 and text 80 wide give 100 + 100 - 40 = 160.
        val bound = Rect()
        getPaint().getTextBounds(getText().toString(), 0, getText().length, bound)
        val contentWidth = bound.width()
        return left + width / 2 - contentWidth / 2
    }

    /**
     * 顶部偏移
     */
    override fun getContentTop(): Int {
        // Uses the font's full top-to-bottom span rather than the glyph bounds, so the height is
        // the same for any text in this paint.
        val metrics = getPaint().fontMetrics
        val contentHeight: Float = metrics.bottom - metrics.top
        // The result is measured from the view's own top edge, unlike getContentLeft, which adds
        // left.
        return (height / 2 - contentHeight / 2).toInt()
    }

    /**
     * 右偏移
     */
    override fun getContentRight(): Int {
        val bound = Rect()
        getPaint().getTextBounds(getText().toString(), 0, getText().length, bound)
        val contentWidth = bound.width()
        // This mirrors getContentLeft; the same numbers give 100 + 100 + 40 = 240.
        return left + width / 2 + contentWidth / 2
    }

    /**
     * 底部偏移
     */
    override fun getContentBottom(): Int {
        val metrics = getPaint().fontMetrics
        val contentHeight: Float = metrics.bottom - metrics.top
        return (height / 2 + contentHeight / 2).toInt()
    }

    /**
     * Optionally advances the sort state (none -> up -> down) and shows its icon.
     */
    fun updateSortIcon(countUp: Boolean) {
        // The count grows before the modulo, so successive taps cycle through none, up, down and
        // back to none.
        if (countUp) sortCount += 1
        val sortIconResId = when (sortCount % 3) {
            0 -> {
                noSortResId
            }

            1 -> {
                upSortResId
            }

            2 -> {
                downSortResId
            }

            else -> {
                noSortResId
            }
        }

        // The gap is 4 raw pixels, not converted from dp.
        compoundDrawablePadding = 4
        // Puts the icon at the end (right) slot at its intrinsic size and clears the other three
        // slots.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, sortIconResId, 0)
    }

    /**
     * Returns 0, 1 or 2 for a non-negative count, the same numbers as SortType.value.
     */
    fun getCurSortTypeIndex(): Int =
        (sortCount % 3)
}
