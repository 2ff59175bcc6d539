/*
 * Supplies a new, empty observable list of account entities on every call, so callers never share
 * one list.
 */
package com.obvovik.app.feature.setting.activity

import androidx.databinding.ObservableArrayList
import com.obvovik.app.event.user.UnionUserJsonEvent

internal object AccountManageActivityPAccountListClosure2 : () -> ObservableArrayList<UnionUserJsonEvent.AccountEntity> {
  override fun invoke(): ObservableArrayList<UnionUserJsonEvent.AccountEntity> {
    return ObservableArrayList()
  }
}
