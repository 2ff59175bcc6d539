package app.idle

import androidx.viewpager.widget.ViewPager
import app.ui.list.TitledFragmentPagerAdapter

class PageChangeForwarder(val presenter: TitledFragmentPagerAdapter) :
  ViewPager.SimpleOnPageChangeListener() {

  /**
   * Passes every selected position straight to the presenter, with no filtering or offset.
   */
  override fun onPageSelected(position: Int) {
    presenter.onPageSelected(position)
  }
}
