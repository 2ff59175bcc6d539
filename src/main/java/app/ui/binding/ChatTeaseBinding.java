/*
 * Wraps the view_chat_tease layout, whose root is itself a RecyclerView, so the binding holds only
 * that root and makes no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ChatTeaseBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    public ChatTeaseBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatTeaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatTeaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the layout root, which is cast to
        // RecyclerView below; when attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.view_chat_tease, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        Objects.requireNonNull(root, "rootView");

        return new ChatTeaseBinding((RecyclerView) root);
    }
}
