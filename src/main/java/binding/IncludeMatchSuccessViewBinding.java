/*
 * Inflates or binds include_match_success_view and exposes its ConstraintLayout root plus the
 * photo, badge, online-status, connect-group and text views callers use. Both inflate overloads
 * end in bind. bind checks eleven child ids in order, stopping at the first absent one and
 * throwing with its resource name. Three of the checked views must be present but are not kept as
 * fields.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.app.widget.AmoOnlineView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeMatchSuccessViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bottom;

    @NonNull
    public final SimpleDraweeView ivMain;

    @NonNull
    public final ImageView ivVerify;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final AmoOnlineView onlineView;

    /**
     * groupConnect is a nested ConstraintLayout found by id inside the root, separate from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout groupConnect;

    @NonNull
    public final TextView tvLocationDesc;

    @NonNull
    public final TextView tvName;

    public IncludeMatchSuccessViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
            @NonNull SimpleDraweeView ivMain, @NonNull ImageView ivVerify,
            @NonNull ImageView ivVip, @NonNull AmoOnlineView onlineView,
            @NonNull ConstraintLayout groupConnect, @NonNull TextView tvLocationDesc,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.ivMain = ivMain;
        this.ivVerify = ivVerify;
        this.ivVip = ivVip;
        this.onlineView = onlineView;
        this.groupConnect = groupConnect;
        this.tvLocationDesc = tvLocationDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMatchSuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeMatchSuccessViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent only for layout params; it is attached solely when
        // attachToParent is true.
        View root = inflater.inflate(com.obvovik.heyo.R.layout.include_match_success_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMatchSuccessViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each step sets id before its lookup, so breaking out of this block leaves id pointing at
        // the view that was not found.
        missingId: {
            // This first id comes from the imported R class, while every later id is written with
            // the fully qualified app R class. All lookups search rootView's descendants the same
            // way.
            id = R.id.bottom;
            View bottom = ViewBindings.findChildViewById(rootView, R.id.bottom);
            if (bottom == null) {
                break missingId;
            }

            // card_root, imgBg and tv_connecting must be present for bind to succeed, but they are
            // not passed to the constructor, so callers cannot reach them through the binding.
            id = com.obvovik.heyo.R.id.card_root;
            CardView cardRoot = (CardView) ViewBindings.findChildViewById(rootView, com.obvovik.heyo.R.id.card_root);
            if (cardRoot == null) {
                break missingId;
            }

            id = com.obvovik.heyo.R.id.group_connect;
            ConstraintLayout groupConnect = (ConstraintLayout) ViewBindings.findChildViewById(rootView, com.obvovik.heyo.R.id.group_connect);
            if (groupConnect == null) {
                break missingId;
            }

            id = com.obvovik.heyo.R.id.imgBg;
            ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, com.obvovik.heyo.R.id.imgBg);
            if (imgBg == null) {
                break missingId;
            }

            id = com.obvovik.heyo.R.id.iv_main;
            SimpleDraweeView ivMain = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, com.obvovik.heyo.R.id.iv_main);
            if (ivMain == null) {
                break missingId;
            }

            id = com.obvovik.heyo.R.id.iv_verify;
            ImageView ivVerify = (ImageView) ViewBindings.findChildViewById(rootView, com.obvovik.heyo.R.id.iv_verify);
            if (ivVerify == null) {
                break missingId;
            }

            id = com.obvovik.heyo.R.id.iv_vip;
            ImageView ivVip = (ImageView) ViewBindings.findChildViewById(rootView, com.obvovik.heyo.R.id.iv_vip);
            if (ivVip == null) {
                break missingId;
            }

            id = com.obvovik.heyo.R.id.onlineView;
            AmoOnlineView onlineView = (AmoOnlineView) ViewBindings.findChildViewById(rootView, com.obvovik.heyo.R.id.onlineView);
            if (onlineView == null) {
                break missingId;
            }

            // The cast runs here, before the last three lookups. A root that is not a
            // ConstraintLayout therefore throws ClassCastException even if a later view is also
            // missing.
            ConstraintLayout rootViewRoot = (ConstraintLayout) rootView;

            id = com.obvovik.heyo.R.id.tv_connecting;
            TextView tvConnecting = (TextView) ViewBindings.findChildViewById(rootView, com.obvovik.heyo.R.id.tv_connecting);
            if (tvConnecting == null) {
                break missingId;
            }

            id = com.obvovik.heyo.R.id.tvLocationDesc;
            TextView tvLocationDesc = (TextView) ViewBindings.findChildViewById(rootView, com.obvovik.heyo.R.id.tvLocationDesc);
            if (tvLocationDesc == null) {
                break missingId;
            }

            id = com.obvovik.heyo.R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, com.obvovik.heyo.R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // The constructor takes views in its own order rather than lookup order: groupConnect,
            // found third, is passed after onlineView.
            return new IncludeMatchSuccessViewBinding(rootViewRoot, bottom, ivMain, ivVerify, ivVip,
                    onlineView, groupConnect, tvLocationDesc, tvName);
        }
        // getResourceName turns the int id into its full package:type/entry name, so a missing
        // tv_name yields a message ending in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
