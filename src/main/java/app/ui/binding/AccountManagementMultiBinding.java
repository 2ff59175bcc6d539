/*
 * Binds the account-management row layout to typed fields: the two-argument inflate loads it,
 * looks up six child views by id in a fixed order, and passes them with the root to the
 * constructor. Lookup stops at the first absent view, whose id is kept in a local and resolved to
 * its resource name for the NullPointerException message. The one-argument inflate delegates with
 * no parent and no attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.view.UserAvatarDraweeView;
import com.obvovik.heyo.R;

public final class AccountManagementMultiBinding implements androidx.viewbinding.ViewBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final UserAvatarDraweeView imgAvatar;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivSelf;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSystemTag;

    @NonNull
    public final TextView tvUid;

    /**
     * Stores the views as given without checking them; inflate calls it only after every lookup
     * has returned non-null.
     */
    public AccountManagementMultiBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull UserAvatarDraweeView imgAvatar,
                                         @NonNull ImageView ivDel, @NonNull ImageView ivSelf,
                                         @NonNull TextView tvName, @NonNull TextView tvSystemTag,
                                         @NonNull TextView tvUid) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.ivDel = ivDel;
        this.ivSelf = ivSelf;
        this.tvName = tvName;
        this.tvSystemTag = tvSystemTag;
        this.tvUid = tvUid;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountManagementMultiBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the row is not attached, so the caller must place getRoot() in a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountManagementMultiBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root rather than the parent,
        // which the cast below needs; attaching is done by hand, so parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.item_account_managment_multi, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than the missing-view message.
        ConstraintLayout rootView = (ConstraintLayout) view;

        int id;
        // Each step writes id before searching, so a break leaves id naming the view not found; if
        // ivSelf is absent, id holds R.id.ivSelf and the tvName, tvSystemTag and tvUid lookups
        // never run.
        missingId: {
            id = R.id.imgAvatar;
            UserAvatarDraweeView imgAvatar = (UserAvatarDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgAvatar);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.ivDel;
            ImageView ivDel = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivDel);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.ivSelf;
            ImageView ivSelf = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivSelf);
            if (ivSelf == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_system_tag;
            TextView tvSystemTag = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_system_tag);
            if (tvSystemTag == null) {
                break missingId;
            }

            id = R.id.tvUid;
            TextView tvUid = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvUid);
            if (tvUid == null) {
                break missingId;
            }

            return new AccountManagementMultiBinding(rootView, imgAvatar, ivDel, ivSelf,
            tvName, tvSystemTag, tvUid);
        }
        // Reached only through a break; getResourceName turns the saved integer id into a readable
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(
        view.getResources().getResourceName(id)));
    }
}
