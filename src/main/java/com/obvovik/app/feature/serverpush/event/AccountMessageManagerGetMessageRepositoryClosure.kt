package com.obvovik.app.feature.serverpush.event

import com.tencent.mmkv.MMKV

internal object AccountMessageManagerGetMessageRepositoryClosure : (() -> Unit) {
  override fun invoke() {
    // Points UserMessageStore at the MMKV store with ID "multi-account-message".
    UserMessageStore.mmkv = MMKV.mmkvWithID("multi-account-message")
  }
}
