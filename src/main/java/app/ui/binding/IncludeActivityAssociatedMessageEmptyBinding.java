/*
 * Binds a LinearLayout-rooted layout holding a login button and two text views. Here the child
 * lookup lives in bind, which works on any already-inflated view, while the three-argument inflate
 * only inflates, optionally attaches to the parent, then delegates to bind. bind looks up each id
 * in order and throws a NullPointerException naming the first id it cannot find. getRoot returns
 * the LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeActivityAssociatedMessageEmptyBinding implements ViewBinding {
    @NonNull
    public final Button loginButton;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    public IncludeActivityAssociatedMessageEmptyBinding(@NonNull LinearLayout rootLayout,
                                                         @NonNull Button loginButton,
                                                         @NonNull TextView contentText,
                                                         @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.loginButton = loginButton;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @NonNull
    public static IncludeActivityAssociatedMessageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Works on a view inflated elsewhere; rootView must be a LinearLayout with btnLogin, tvContent
     * and tvTitle beneath it, otherwise this throws.
     */
    @NonNull
    public static IncludeActivityAssociatedMessageEmptyBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return, leaving id at the lookup that failed; for example, a missing
        // tvContent leaves id equal to R.id.tvContent when the message is built.
        missingId: {
            id = R.id.btnLogin;
            Button loginButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new IncludeActivityAssociatedMessageEmptyBinding((LinearLayout) rootView, loginButton,
                    contentText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IncludeActivityAssociatedMessageEmptyBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated view, not parent, comes back for bind to search;
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.include_activity_associated_message_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
