/*
 * Resolves and caches a FragmentFinder for each QMUIFragmentActivity class. It loads a companion
 * class named after the activity with a _FragmentFinder suffix. If no such class exists, it
 * searches up through the activity's superclasses. Results are kept in the finders map, including
 * the EMPTY fallback, so later lookups skip class loading.
 */
package app.fragment;

import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

import java.util.HashMap;

public final class FragmentFinders {
    public static final FragmentFinder EMPTY=new FragmentFinder() {
        @Override
        public void register() { }
    };

    public static FragmentFinders instance;
    public HashMap<Class<?>,FragmentFinder> finders = new HashMap<>();

    public final FragmentFinder findFinder(Class<? extends QMUIFragmentActivity> clazz) {
        FragmentFinder finder=finders.get(clazz);
        if (finder != null) return finder;

        ClassLoader loader=clazz.getClassLoader();
        // A class with no class loader returns null, and that result is not cached.
        if (loader == null)
            return null;
        String name=clazz.getName();

        // 加载 <Activity>_FragmentFinder 类，找不到时沿父类继续查找
        try {
            Class<?> finderClass=loader.loadClass(name + "_FragmentFinder");
            Class<FragmentFinder> finderClass2=FragmentFinder.class;
            // A companion class that does not implement FragmentFinder leaves finder null, so the
            // result becomes EMPTY.
            if (finderClass2.isAssignableFrom(finderClass))
                finder = (FragmentFinder) finderClass.newInstance();

        } catch (ClassNotFoundException e) {
            Class<?> superClass=clazz.getSuperclass();
            if (superClass != null && QMUIFragmentActivity.class.isAssignableFrom(superClass))
                finder = findFinder((Class<? extends QMUIFragmentActivity>) superClass);
        } catch (IllegalAccessException | InstantiationException ignore) { /*NOP*/ }

        if (finder == null) finder = EMPTY;
        finders.put(clazz,finder);
        return finder;
    }
}
