package ui

import androidx.viewpager.widget.ViewPager

// Empty page callbacks for subclasses to extend.
open class PageChangeAdapter : ViewPager.u1b15u1b19u1b18u1b15_2 {
    /**
     * Both callbacks are final and empty, so subclasses cannot override these two.
     */
    final override fun ᬕᬘᬙᬘᬕ(value: Int) {}

    final override fun ᬕᬘᬙᬘᬘ(position: Int, offset: Float, offsetPixels: Int) {}
}
