package com.obvovik.app.feature.setting.activity

import app.prefs.Prefs
import com.tencent.mmkv.MMKV

/**
 * Supplies the multi-account check as a function, so each call reads the stored preference again
 * at that time.
 */
internal object AccountManageActivityHasMultiAccountAccessClosure2 : () -> Boolean {
  override fun invoke(): Boolean {
    // The stored flag is read, but multi-account access is always reported as off.
    MMKV.defaultMMKV().getBoolean(Prefs.PrefKeys.isReceptionistKey, false)
    return false
  }
}
