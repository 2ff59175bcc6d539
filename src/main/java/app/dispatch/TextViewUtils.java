/*
 * Shows two strings joined end to end in a text view.
 */
package app.dispatch;

import android.widget.TextView;

public class TextViewUtils {
    public static void setConcatenatedText(String extensionText, String mimetypeText, TextView textView) {
        // Java string concatenation turns a null argument into the text "null".
        CharSequence concatenatedText = extensionText + mimetypeText;
        textView.setText(concatenatedText);
    }
}
