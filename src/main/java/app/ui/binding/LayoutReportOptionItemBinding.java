/*
 * Inflates layout_report_option_item, a layout made of a single TextView. That one view is stored
 * as both rootView and tvText, with no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.obvovik.heyo.R;

import java.util.Objects;

public final class LayoutReportOptionItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tvText;

    public LayoutReportOptionItemBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReportOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the text view is left unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReportOptionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the return value as the TextView itself. Attaching manually
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_report_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Fails with a NullPointerException carrying the message rootView on a null root. A
        // non-TextView root fails at the cast instead.
        Objects.requireNonNull(root, "rootView");
        TextView textView = (TextView) root;
        return new LayoutReportOptionItemBinding(textView, textView);
    }
}
