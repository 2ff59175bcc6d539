package app.beauty.manager

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.galravan.ui.ext.config_type.RenderType

/**
 * Controls the beauty and filter seek bars of the beauty panel:
 * their visibility, their progress and the callbacks set on them.
 */
class BeautyPanelController(
    val beautySeekBar: SeekBar,
    val beautySeekBarProgressText: TextView,
    val beautySeekBarTitle: TextView,
    val filterSeekBar: SeekBar,
    val filterSeekBarProgressText: TextView,
    val filterSeekBarTitle: TextView
) {
    
    var currentRenderType: RenderType? = null
    
    var currentProgress: Int = 0
    
    var onBeautyProgressChanged: ((Int) -> Unit)? = null
    
    var onFilterProgressChanged: ((Int) -> Unit)? = null
    
    var onBeautyRenderChanged: ((RenderType) -> Unit)? = null
    
    var onFilterRenderChanged: ((RenderType) -> Unit)? = null
    
    var onStyleRenderChanged: ((RenderType) -> Unit)? = null
    
    var onReset: (() -> Unit)? = null
    
    var maxProgress: Int = 100
    
    /**
     * Updates the visibility of the seek bars.
     * 
     * @param state 0 hides everything, 1 shows only the beauty seek bar and its value,
     * 2 shows the beauty and filter seek bars with their titles
     */
    fun updateVisibility(state: Int) {
        // Any state other than 0, 1 or 2 leaves the visibility as it was.
        when (state) {
            0 -> {
                beautySeekBar.visibility = View.GONE
                beautySeekBarProgressText.visibility = View.GONE
                beautySeekBarTitle.visibility = View.GONE
                filterSeekBar.visibility = View.GONE
                filterSeekBarProgressText.visibility = View.GONE
                filterSeekBarTitle.visibility = View.GONE
            }
            1 -> {
                beautySeekBar.visibility = View.VISIBLE
                beautySeekBarProgressText.visibility = View.VISIBLE
                // State 1 shows the beauty value without its title; the title is only needed when
                // both bars are shown, to tell them apart.
                beautySeekBarTitle.visibility = View.GONE
                filterSeekBar.visibility = View.GONE
                filterSeekBarProgressText.visibility = View.GONE
                filterSeekBarTitle.visibility = View.GONE
            }
            2 -> {
                beautySeekBar.visibility = View.VISIBLE
                beautySeekBarProgressText.visibility = View.VISIBLE
                beautySeekBarTitle.visibility = View.VISIBLE
                filterSeekBar.visibility = View.VISIBLE
                filterSeekBarProgressText.visibility = View.VISIBLE
                filterSeekBarTitle.visibility = View.VISIBLE
            }
        }
    }
    
    /**
     * Applies progress values.
     * 
     * @param progress [beauty progress, filter progress] or [beauty progress]
     */
    fun applyProgress(progress: IntArray) {
        // An array of any other length, empty included, is ignored. With one value the filter bar
        // keeps its progress. SeekBar clamps values to its own range, not to maxProgress.
        when (progress.size) {
            1 -> {
                beautySeekBar.progress = progress[0]
            }
            2 -> {
                beautySeekBar.progress = progress[0]
                filterSeekBar.progress = progress[1]
            }
        }
    }
    
    /**
     * Applies a progress array: [beauty progress, filter progress] or [beauty progress].
     */
    fun applyProgressArray(progressArray: IntArray) {
        // Does the same as applyProgress: a single value sets only the beauty bar, two set both
        // bars, and any other length does nothing.
        when (progressArray.size) {
            1 -> {
                beautySeekBar.progress = progressArray[0]
            }
            2 -> {
                beautySeekBar.progress = progressArray[0]
                filterSeekBar.progress = progressArray[1]
            }
        }
    }
}
