/*
 * Clears the backpack red-dot flag in default MMKV storage once the zero-based pager position 1,
 * the second page, is selected.
 */
package app.gift

import androidx.viewpager.widget.ViewPager

import com.tencent.mmkv.MMKV

import app.prefs.Prefs

class GuidePageChangeListener : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        if (position == 1) {
            val kv = MMKV.defaultMMKV()
            kv.putBoolean(Prefs.PrefKeys.backpackRedDotKey, false)
        }
    }
}
