package app.idle

import androidx.viewpager.widget.ViewPager
import app.ui.list.PagerPresenter

class PageChangeForwarder(val presenter: PagerPresenter) :
  ViewPager.SimpleOnPageChangeListener() {

  /**
   * Passes every selected position straight to the presenter, with no filtering or offset.
   */
  override fun onPageSelected(position: Int) {
    presenter.onPageSelected(position)
  }
}
