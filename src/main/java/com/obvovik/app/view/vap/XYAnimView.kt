/*
 * Subclasses AnimView with the standard view constructors and lazily resolves the app's internal
 * files directory path.
 */
package com.obvovik.app.view.vap

import android.content.Context
import android.util.AttributeSet
import com.tencent.qgame.animplayer.AnimView

class XYAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AnimView(context, attrs, defStyleAttr) {
    private val dir: String by lazy {
        context.filesDir.path
    }
}
