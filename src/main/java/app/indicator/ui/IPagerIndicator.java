/*
 * Callbacks a pager indicator receives: attach and detach, the scroll position with its fractional
 * offset, and each new list of PositionData.
 */
package app.indicator.ui;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface IPagerIndicator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset);

    void onDataListChanged(List<PositionData> dataList);
}
