/*
 * Wraps the common_web_dialog layout, whose root is a FrameLayout, so callers reach its views
 * without their own lookups. Both inflate overloads end in the same inflation, and the root is the
 * only view the binding holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.obvovik.heyo.R;

import java.util.Objects;

public final class CommonWebDialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout contentLayout;

    public CommonWebDialogBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommonWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonWebDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_web_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // No child lookup is made here. The inflated root is cast to FrameLayout and stored as
        // both rootLayout and contentLayout, so the two fields are one object. A null root fails
        // with a NullPointerException whose message is rootView.
        return new CommonWebDialogBinding((FrameLayout) Objects.requireNonNull(root, "rootView"), (FrameLayout) root);
    }
}
