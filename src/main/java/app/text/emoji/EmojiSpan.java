/*
 * Replacement span whose width is an emoji image's stored width scaled to the height of the
 * paint's font.
 */
package app.text.emoji;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import app.util.ArgumentChecks;
import app.flatbuffer.Table;

public abstract class EmojiSpan extends ReplacementSpan {
    public final EmojiMetadata metadata;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public float scale = 1f;

    /**
     * @param metadata EmojiMetadata instance, must not be {@code null}.
     */
    public EmojiSpan(@NonNull EmojiMetadata metadata) {
        ArgumentChecks.checkNotNull(metadata, "metadata cannot be null");
        this.metadata = metadata;
    }

    @Override
    public final int getSize(@NonNull Paint paint, CharSequence text,
                             int start,
                             int end,
                             Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(fontMetrics);
        // Scale maps the image size to the font height: ascent -30 and descent 10 give 40, and an
        // image size of 20 gives scale 2.0.
        scale = 1.0f * Math.abs(fontMetrics.descent - fontMetrics.ascent) / metadata.getImageSize();
        metadata.getImageSize();
        // The width is read as a short from the metadata item's field at offset 12
        Table item = metadata.getMetadataItem();
        // offset returns 0 when the field is absent, so the width becomes 0; otherwise a stored 18
        // at scale 2.0 becomes 36, cast to short.
        int offset = item.offset(12);
        final int width = (short) ((offset != 0 ? item.buffer.getShort(offset + item.position) : (short) 0) * scale);
        // Reports the paint's own metrics back, so the span keeps the font's line height.
        if (fm != null) {
            fm.ascent = fontMetrics.ascent;
            fm.descent = fontMetrics.descent;
            fm.top = fontMetrics.top;
            fm.bottom = fontMetrics.bottom;
        }
        return width;
    }
}
