package app.clicks

import android.view.View
import androidx.core.view.isVisible
import com.obvovik.app.feature.main.dialog.HomeCardFilterSheet

/**
 * Click on one of the filter sheet's section titles (kind 1 interests, 2 looking for, 3 personal
 * style): folds that section's tag list away or opens it again and turns its arrow to match.
 */
class SheetClickListener(private val sheet: HomeCardFilterSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = sheet.mBinding
        val (list, arrow) = when (kind) {
            1 -> binding.interestsList to binding.interestsArrow
            2 -> binding.lookingForRecycleView to binding.lookingForArrow
            3 -> binding.personalStyleList to binding.personalStyleArrow
            else -> return
        }
        list.isVisible = !list.isVisible
        arrow.rotation = if (list.isVisible) 0f else 180f
    }
}
