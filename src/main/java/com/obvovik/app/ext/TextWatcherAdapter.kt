/*
 * Bridges TextWatcher callbacks into a coroutine channel, forwarding only the full text after each
 * edit.
 */
package com.obvovik.app.ext

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

class TextWatcherAdapter(val producerScope: ProducerScope<String>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // trySend doesn't suspend, so it can run inside the UI callback; its result is ignored. A
        // null editable sends the text "null".
        producerScope.trySend(editable.toString())
    }
}
