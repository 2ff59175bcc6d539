package app.fragment;

/**
 * 由名为 Activity 类名加 "_FragmentFinder" 后缀的类实现，按 Activity 加载。
 */
public interface FragmentFinder {
    /**
     * Implementations need an accessible no-argument constructor, or FragmentFinders falls back to
     * EMPTY.
     */
    void register();
}
