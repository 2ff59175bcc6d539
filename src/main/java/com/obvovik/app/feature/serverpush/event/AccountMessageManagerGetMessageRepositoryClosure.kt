package com.obvovik.app.feature.serverpush.event

import com.tencent.mmkv.MMKV

internal object AccountMessageManagerGetMessageRepositoryClosure : (() -> Unit) {
  override fun invoke() {
    // Points the message-preview store (MessagePreviewStore) at the MMKV store with ID "multi-account-message".
    MessagePreviewStore.mmkv = MMKV.mmkvWithID("multi-account-message")
  }
}
