/*
 * Callbacks a title view receives as paging selects, deselects, leaves or enters an index, each
 * with the total page count.
 */
package app.indicator.ui;

/**
 * 标题View。可对选中状态和普通状态进行自定义
 */
public interface PagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight); // 离开当前位置的回调

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight); // 进入即将去的位置的回调
}
