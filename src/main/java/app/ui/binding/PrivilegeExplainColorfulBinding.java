/*
 * Inflates the colorful privilege explanation layout and checks that its five required children
 * exist, holding them with the ConstraintLayout root in final fields. Both inflate overloads end
 * in the same lookup chain. The chain builds the binding only when every child is found; otherwise
 * it throws, naming the first missing id. There is no bind entry point, so the binding can only be
 * made from a fresh inflation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivilegeExplainColorfulBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Circular avatar image, looked up first, so a layout lacking it reports civ_user_avatar even
     * when later children are also absent.
     */
    @NonNull
    public final CircleImageView civUserAvatar;

    @NonNull
    public final ImageView explainIvIconType;

    @NonNull
    public final TextView explainTvDownTitle;

    @NonNull
    public final TextView explainTvUpTitle;

    /**
     * Fresco drawee for the background, the last child checked.
     */
    @NonNull
    public final SimpleDraweeView imgBg;

    public PrivilegeExplainColorfulBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView civUserAvatar, @NonNull ImageView explainIvIconType,
            @NonNull TextView explainTvDownTitle, @NonNull TextView explainTvUpTitle,
            @NonNull SimpleDraweeView imgBg) {
        this.rootView = rootView;
        this.civUserAvatar = civUserAvatar;
        this.explainIvIconType = explainIvIconType;
        this.explainTvDownTitle = explainTvDownTitle;
        this.explainTvUpTitle = explainTvUpTitle;
        this.imgBg = imgBg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivilegeExplainColorfulBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivilegeExplainColorfulBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws at addView before any lookup runs.
        View root = inflater.inflate(R.layout.layout_privilege_explain_fragment_style_colorful, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Labeled block: each break skips the return and falls through to the error path, with id
        // set to the failing lookup.
        missingId: {
            id = R.id.civ_user_avatar;
            CircleImageView civUserAvatar = ViewBindings.findChildViewById(root, R.id.civ_user_avatar);
            if (civUserAvatar == null) {
                break missingId;
            }

            id = R.id.explainIvIconType;
            ImageView explainIvIconType = ViewBindings.findChildViewById(root, R.id.explainIvIconType);
            if (explainIvIconType == null) {
                break missingId;
            }

            id = R.id.explainTvDownTitle;
            TextView explainTvDownTitle = ViewBindings.findChildViewById(root, R.id.explainTvDownTitle);
            if (explainTvDownTitle == null) {
                break missingId;
            }

            id = R.id.explainTvUpTitle;
            TextView explainTvUpTitle = ViewBindings.findChildViewById(root, R.id.explainTvUpTitle);
            if (explainTvUpTitle == null) {
                break missingId;
            }

            id = R.id.imgBg;
            SimpleDraweeView imgBg = ViewBindings.findChildViewById(root, R.id.imgBg);
            if (imgBg == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null. The root must be a
            // ConstraintLayout for the cast to succeed.
            return new PrivilegeExplainColorfulBinding((ConstraintLayout) root, civUserAvatar,
                    explainIvIconType, explainTvDownTitle, explainTvUpTitle, imgBg);
        }
        // Turns the numeric id into its full resource name for the message; for example, a missing
        // imgBg yields a name ending in id/imgBg.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
