package app.util5;

import io.reactivex.internal.operators.observable.ObservableRange;
import io.reactivex.internal.operators.observable.ObservableZip;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.filter.FilterLoader;

import app.callback4.MultiTypeFunction;

import app.loader.BaseLoader;
import app.loader.LoaderDefaults;
import app.loader.LoaderSource;

import app.function.ApplyFunction;
import app.function.BiApplyFunction;
import app.function.ValuePredicate;

import app.chat.ui.ChatListPresenter;
import app.check.ArgumentChecks;
import event.dispatch.ResultDispatcher;
import app.handler.ErrorHandlerHolder;

public final class ChatTypeChecker {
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
        return (List) new FilterLoader<>(BaseLoader.from(collection), predicate)
                .map(func)
                .toList().get();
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
        // Besides func, each item passes through ChatListPresenter, a FilterLoader with
        // MultiTypeFunction.INSTANCE and ResultDispatcher.GROUP_CHECK, so the output is not just
        // func's results.
        return (List) new FilterLoader<>(BaseLoader.from(collection).map(new ChatListPresenter(func)),
                MultiTypeFunction.INSTANCE)
                .map(ResultDispatcher.GROUP_CHECK)
                .toList().get();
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
        return (List) new FilterLoader<>(BaseLoader.from(collection), predicate)
                .toList().get();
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
        return (List) new FilterLoader<>(BaseLoader.from(collection).map(func), predicate)
                .toList().get();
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
        BaseLoader source = BaseLoader.from(collection);
        if ((long) 0 + 2147483646 > 2147483647L) {
            throw new IllegalArgumentException("Integer overflow");
        }
        // supplies the indices zipped with the items
        ObservableRange range = new ObservableRange();
        ErrorHandlerHolder.Handler zipper = new ErrorHandlerHolder.Handler<>(func);
        int bufferSize = LoaderDefaults.BUFFER_SIZE;
        // Items come first and indices second, matching func's (item, index) parameter order.
        LoaderSource[] sources = {source, range};
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        return (List) new ObservableZip<>(sources, null, zipper, bufferSize)
                .toList().get();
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
        return (Set) BaseLoader.from(collection)
                .map(func)
                .collect(new HashSet<>(), (set, item) -> set.add(item))
                .get();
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
        return (List) BaseLoader.from(collection)
                .map(mapperLambda)
                .toList().get();
    }

}
