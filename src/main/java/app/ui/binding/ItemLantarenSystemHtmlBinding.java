/*
 * Inflates a LinearLayout-rooted row with one text view, tv_message, and stores the root and that
 * view for callers. inflate optionally adds the row to parent and fails with a
 * NullPointerException naming tv_message when the layout lacks it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Same shape as the announcement row binding, but it inflates item_lantaren_system_html.
 */
public final class ItemLantarenSystemHtmlBinding implements ViewBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final LinearLayout rootLayout;

    public ItemLantarenSystemHtmlBinding(@NonNull LinearLayout rootLayout,
                                          @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @NonNull
    public static ItemLantarenSystemHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLantarenSystemHtmlBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the row parent-derived layout params while
        // keeping the row as the return value; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_lantaren_system_html, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.tv_message;
            TextView messageText = (TextView) ViewBindings.findChildViewById(root, id);
            if (messageText == null) {
                break missingId;
            }

            // Casting root assumes the layout's top element is a LinearLayout; any other type
            // throws ClassCastException here.
            return new ItemLantarenSystemHtmlBinding((LinearLayout) root, messageText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
