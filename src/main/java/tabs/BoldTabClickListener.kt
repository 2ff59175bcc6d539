package tabs

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Click on a ColorTabAdapter title: shows that page of the ViewPager2.
 */
class BoldTabClickListener(private val pager: ViewPager2, private val index: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        pager.currentItem = index
    }
}
