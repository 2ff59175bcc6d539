package app.pager;

/**
 * Adds no members; exists as a shared supertype for pagers in this package.
 */
public abstract class PagerBase extends androidx.viewpager.widget.u1b19u1b15u1b18u1b15u1b18u1b19_2 {
}
