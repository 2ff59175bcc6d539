/*
 * Parses the notice's text color string and stores the result in the shared IntRef each time it is
 * invoked.
 */
package com.obvovik.app.feature.lantaren.viewholder.noice

import android.graphics.Color
import app.notice.NoticeData
import kotlin.jvm.internal.Ref

class NoticeTextColorAction(
    private val color: Ref.IntRef,
    private val data: NoticeData
) : () -> Unit {
    override fun invoke() {
        color.element = Color.parseColor(data.textColor())
    }
}
