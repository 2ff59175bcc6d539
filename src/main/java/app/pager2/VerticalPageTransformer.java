package app.pager2;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no members; it adds nothing beyond the ViewPager type it implements.
 */
public final class VerticalPageTransformer implements ViewPager.u1b15u1b19u1b18u1b18_2 {
}
