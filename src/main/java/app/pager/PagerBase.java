/*
 * Empty abstract base that extends the AndroidX PagerAdapter without adding members.
 */
package app.pager;

public abstract class PagerBase extends androidx.viewpager.widget.PagerAdapter {
}
