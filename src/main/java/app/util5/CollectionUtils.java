package app.util5;

import io.reactivex.internal.operators.observable.ObservableRange;
import io.reactivex.internal.operators.observable.ObservableZip;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;

import app.function.ApplyFunction;
import app.function.BiApplyFunction;
import app.function.ValuePredicate;

public final class CollectionUtils {
    /**
     * 过滤后转换<br/>
     *
     * @param collection 集合
     * @param predicate  过滤
     * @param func       转换
     * @param <T>        目标类
     * @param <R>        输出类
     */
    public static <T, R> List<R> filterThenMap(Collection<T> collection,
                                               ValuePredicate<? super T> predicate,
                                               ApplyFunction<T, R> func) {
        // The predicate sees the original items, so func runs only on those that pass.
        return (List) new ObservableFilter<T>(Observable.fromIterable(collection), predicate::test)
                .map(func::apply)
                .toList().blockingGet();
    }

    /**
     * 转换后放到列表<br/>
     *
     * @param collection 集合
     * @param func       转换
     * @param <T>        目标类
     * @param <R>        输出类
     */
    public static <T, R> List<R> mapToList(Collection<T> collection,
                                           ApplyFunction<T, R> func) {
        // Each result of func is boxed, the boxes holding null are filtered out and the rest
        // unboxed, so null results of func are dropped.
        return (List) new ObservableFilter<Object[]>(Observable.fromIterable(collection).map(t -> new Object[] {func.apply(t)}),
                box -> box[0] != null)
                .map(box -> box[0])
                .toList().blockingGet();
    }

    /**
     * 过滤后放到列表<br/>
     *
     * @param collection 集合
     * @param predicate  过滤
     * @param <T>        目标类
     */
    public static <T> List<T> filterToList(Collection<T> collection,
                                           ValuePredicate<? super T> predicate) {
        return (List) new ObservableFilter<T>(Observable.fromIterable(collection), predicate::test)
                .toList().blockingGet();
    }

    /**
     * 转换后过滤<br/>
     *
     * @param collection 集合
     * @param func       转换
     * @param predicate  过滤
     * @param <T>        目标类
     * @param <R>        输出类
     */
    public static <T, R> List<R> mapThenFilter(Collection<T> collection,
                                               ApplyFunction<T, R> func,
                                               ValuePredicate<? super R> predicate) {
        // func runs on every item, and the predicate tests the mapped values, not the originals.
        return (List) new ObservableFilter<R>(Observable.fromIterable(collection).map(func::apply), predicate::test)
                .toList().blockingGet();
    }

    /**
     * 转换目标类并携带索引<br/>
     *
     * @param collection 集合
     * @param func       转换的索引
     * @param <T>        目标类
     * @param <R>        输出类
     */
    public static <T, R> List<R> zipWithIndex(List<T> collection, BiApplyFunction<T, Integer, R> func) {
        Observable<T> source = Observable.fromIterable(collection);
        if ((long) 0 + 2147483646 > 2147483647L) {
            throw new IllegalArgumentException("Integer overflow");
        }
        // supplies the indices zipped with the items
        ObservableRange range = new ObservableRange(0, 2147483646);
        io.reactivex.functions.Function<Object[], R> zipper = Functions.toFunction(func::apply);
        int bufferSize = Observable.bufferSize();
        // Items come first and indices second, matching func's (item, index) parameter order.
        ObservableSource[] sources = {source, range};
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        return (List) new ObservableZip<>(sources, null, zipper, bufferSize, false)
                .toList().blockingGet();
    }

    /**
     * 转换后放到集合<br/>
     *
     * @param collection 集合
     * @param func       转换
     * @param <T>        目标类
     * @param <R>        输出类
     */
    public static <T, R> Set<R> mapToSet(Collection<T> collection,
                                         ApplyFunction<T, R> func) {
        // A HashSet drops results equal to one another and keeps no order; mapping "a" and "A" to
        // lower case yields one element.
        return (Set) Observable.fromIterable(collection)
                .map(func::apply)
                .collect(HashSet::new, (set, item) -> set.add(item))
                .blockingGet();
    }

    /**
     * The lists one after another in iteration order, as one new list.
     */
    public static <T> List<T> flatten(Collection<? extends Collection<T>> lists) {
        List<T> result = new java.util.ArrayList<>();
        for (Collection<T> list : lists) {
            result.addAll(list);
        }
        return result;
    }

    /**
     * 集合为null或者空
     */
    public static <T> boolean isNullOrEmpty(Collection<T> collection) {
        // A null collection counts as empty, so callers need no separate null check.
        return collection == null || collection.isEmpty();
    }

    /**
     * index是否合法
     */
    public static <T> boolean isValidIndex(List<T> collection, int index) {
        // The valid range is 0 to size - 1, e.g. 0..2 for three items; a null list throws
        // NullPointerException.
        return index >= 0 && index < collection.size();
    }

    /**
     * 转换后放到列表<br/>
     *
     * @param collection   集合
     * @param mapperLambda 使用函数
     * @param <T>          目标类
     * @param <R>          输出列表项目类
     */
    public static <T, R> List<R> mapToListEager(Collection<T> collection,
                                               ApplyFunction<T, R> mapperLambda) {
        // Unlike mapToList, there is no filter or extra mapping step; only mapperLambda is
        // applied.
        return (List) Observable.fromIterable(collection)
                .map(mapperLambda::apply)
                .toList().blockingGet();
    }

}
