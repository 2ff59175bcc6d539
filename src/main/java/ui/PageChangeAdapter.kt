package ui

import androidx.viewpager.widget.ViewPager

// Empty page callbacks for subclasses to extend.
open class PageChangeAdapter : ViewPager.OnPageChangeListener {
    /**
     * Both callbacks are final and empty, so subclasses cannot override these two.
     */
    final override fun onPageScrollStateChanged(value: Int) {}

    final override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {}

    /** The one callback subclasses extend. */
    override fun onPageSelected(position: Int) {}
}
