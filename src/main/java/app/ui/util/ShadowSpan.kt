/*
 * Text span that draws a soft shadow in color, 2 pixels below the glyphs, with no sideways offset
 * and a 0.5 blur radius.
 */
package app.ui.util

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class ShadowSpan(
    private val color: Int,
) : CharacterStyle(), UpdateAppearance {

    private val radius = 0.5f
    private val dx = 0.0f
    private val dy = 2.0f

    override fun updateDrawState(tp: TextPaint) {
        tp.setShadowLayer(radius, dx, dy, color)
    }
}
