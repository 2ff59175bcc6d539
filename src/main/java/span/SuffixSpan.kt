package span

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Marks the trailing countdown suffix of a button label (TransferChatPreviewDialog's " 3s"): the
 * suffix is drawn at reduced opacity so it reads as secondary to the bold label.
 */
class SuffixSpan : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint) {
        tp.alpha = tp.alpha * 7 / 10
    }
}
