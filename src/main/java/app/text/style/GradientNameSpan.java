/*
 * Paints the span's characters with a vertical linear gradient from startColor to endColor.
 */
package app.text.style;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientNameSpan extends CharacterStyle implements UpdateAppearance {
    public int endColor;
    public int startColor;

    public GradientNameSpan(int start, int end) {
        startColor = start;
        endColor = end;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The gradient runs from y 0 over one line height, descent minus ascent (ascent -20,
        // descent 5 gives 25), and repeats beyond it. It is rebuilt on every draw, so changes to
        // the color fields take effect.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, ds.descent() - ds.ascent(), startColor, endColor, Shader.TileMode.REPEAT);
        ds.setShader(linearGradient);
    }
}
