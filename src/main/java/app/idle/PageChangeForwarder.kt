package app.idle

import androidx.viewpager.widget.ViewPager
import app.ui.list.TitledFragmentPagerAdapter

class PageChangeForwarder(val pagerAdapter: TitledFragmentPagerAdapter) :
  ViewPager.SimpleOnPageChangeListener() {

  /**
   * Passes every selected position straight to the pager adapter, with no filtering or offset.
   */
  override fun onPageSelected(position: Int) {
    pagerAdapter.onPageSelected(position)
  }
}
