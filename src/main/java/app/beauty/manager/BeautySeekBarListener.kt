/*
 * Reacts to user drags on a discrete seek bar in the beauty panel; progress changes made by code
 * are ignored. It notifies the panel's link effect manager and applies the progress to the
 * selected level-one beauty item. It then passes the current render type to the panel callback and
 * stores the value in the default MMKV store.
 */
package app.beauty.manager

import app.beauty.keys.BeautyKeys
import com.galravan.ui.ext.config_type.BeautyTabData
import com.galravan.ui.ext.extension.ui.NewBeautyPanelFragment
import com.galravan.ui.ext.seekbar.DiscreteSeekBar
import com.tencent.mmkv.MMKV

class BeautySeekBarListener(private val panel: NewBeautyPanelFragment) : DiscreteSeekBar.OnProgressChangeListener() {

    override fun onProgressChanged(progress: Int, fromUser: Boolean) {
        if (fromUser) {
            panel.linkEffectManager.notifyBeautyFinished()
            val tabDataMap = panel.tabDataMap
            // The map entry keyed 1 must be a BeautyTabData, and selectedIndex must be a valid
            // index into its level-one list.
            if (tabDataMap.isNotEmpty()) {
                (tabDataMap.get(1) as BeautyTabData)
                    .level1List()[panel.selectedIndex].setValuesByProgressForBeauty(progress)
            }
            panel.renderType?.let { renderType ->
                panel.onRenderTypeSelected?.invoke(renderType)
                // Ids outside 1001..1005 fall back to the 1001 key, so id 1007 would overwrite
                // render type 1001's stored value.
                val beautyKey = when (renderType.id) {
                    1001 -> BeautyKeys.beautyKey1001
                    1002 -> BeautyKeys.beautyKey1002
                    1003 -> BeautyKeys.beautyKey1003
                    1004 -> BeautyKeys.beautyKey1004
                    1005 -> BeautyKeys.beautyKey1005
                    else -> BeautyKeys.beautyKey1001
                }

                // Persist the slider value (0..1) for the selected render type
                MMKV.defaultMMKV().putFloat(beautyKey, progress / 100f)
                // A progress of 75 is stored as 0.75, and the applied flag is set again on every
                // user change.
                MMKV.defaultMMKV().putBoolean(BeautyKeys.appliedFlag, true)
            }
        }
    }
}
