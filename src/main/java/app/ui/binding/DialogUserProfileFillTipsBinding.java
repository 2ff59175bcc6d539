/*
 * Builds a binding for the profile-fill tips dialog from its root LinearLayout and three
 * TextViews. The inflate methods inflate the layout unattached, attach it by hand if asked and
 * hand the root to bind. Bind looks up tv_continue, tv_desc and tv_maybe_later in that order and
 * throws, via missingId, on the first one absent. Only after all three are found does it construct
 * the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

/**
 * Binding for dialog_user_profile_fill_tips.xml.
 */
public final class DialogUserProfileFillTipsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvMaybeLater;

    public DialogUserProfileFillTipsBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView tvContinue,
                                             @NonNull TextView tvDesc,
                                             @NonNull TextView tvMaybeLater) {
        this.rootView = rootView;
        this.tvContinue = tvContinue;
        this.tvDesc = tvDesc;
        this.tvMaybeLater = tvMaybeLater;
    }

    @NonNull
    public static DialogUserProfileFillTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller's container decides the root's layout params when it is
        // added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserProfileFillTipsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the root view itself is returned; attachToParent set to true with
        // a null parent fails in addView.
        View root = inflater.inflate(R.layout.dialog_user_profile_fill_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserProfileFillTipsBinding bind(@NonNull View rootView) {
        // The order of lookups decides which ID the exception names when more than one is missing.
        int id = R.id.tv_continue;
        TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
        if (tvContinue == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_desc;
        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_maybe_later;
        TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
        if (tvMaybeLater == null) {
            throw missingId(rootView, id);
        }

        // The cast throws ClassCastException if rootView is not a LinearLayout.
        return new DialogUserProfileFillTipsBinding((LinearLayout) rootView, tvContinue, tvDesc, tvMaybeLater);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // getResourceName yields the full name of the missing ID, or throws
        // Resources.NotFoundException if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
