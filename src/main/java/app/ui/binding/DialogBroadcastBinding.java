/*
 * Inflates the broadcast dialog layout, or binds one that is already inflated, and keeps its
 * content and continue text views. inflate delegates to bind, so both paths share one set of
 * checks. The background image, content text and continue text must all exist, and they are
 * checked in that order. The first one that is absent is named in the thrown exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogBroadcastBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView continueText;

    public DialogBroadcastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentText,
                                  @NonNull TextView continueText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.continueText = continueText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBroadcastBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_broadcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the same lookups on the root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static DialogBroadcastBinding bind(@NonNull View root) {
        // id tracks the lookup in progress; if tv_continue is missing after the other two were
        // found, the message carries that view's resource name.
        int id = R.id.iv_bg;
        // the background view must be present but is not kept
        ImageView bg = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_bg);
        if (bg != null) {
            id = R.id.tv_content;
            TextView contentText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_content);
            if (contentText != null) {
                id = R.id.tv_continue;
                TextView continueText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_continue);
                if (continueText != null) {
                    return new DialogBroadcastBinding((ConstraintLayout) root, contentText, continueText);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
