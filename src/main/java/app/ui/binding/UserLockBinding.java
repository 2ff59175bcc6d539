/*
 * Inflates the user-lock layout and exposes ten of its child views, plus the FrameLayout root, as
 * public final fields. inflate walks seventeen child ids in a fixed nested order, recording each
 * id just before its lookup. Only when every one is found does it call the constructor, which
 * simply stores the views. Seven of the checked views are required but not kept, so the layout
 * must still contain them. Any missing view ends in a NullPointerException naming the first absent
 * id, and getRoot returns the root for display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.obvovik.app.view.text.BoldTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserLockBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * The view under this id must be a QMUIConstraintLayout or a subclass. Otherwise the typed
     * assignment in inflate throws a ClassCastException.
     */
    @NonNull
    public final QMUIConstraintLayout clMessage;

    /**
     * SimpleDraweeView is Fresco's image view. imgAvatar and imgPhotoBg are found under separate
     * ids, so each must exist on its own.
     */
    @NonNull
    public final SimpleDraweeView imgAvatar;

    @NonNull
    public final ImageView imgEyeIc;

    @NonNull
    public final SimpleDraweeView imgPhotoBg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvDeleteAccount;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final BoldTextView tvMoney;

    @NonNull
    public final TextView tvName;

    /**
     * The parameters follow the field order one to one. The call at the end of the lookup chain
     * passes them in this same order, so both must change together.
     */
    public UserLockBinding(@NonNull FrameLayout root, @NonNull QMUIConstraintLayout clMessage,
                           @NonNull SimpleDraweeView imgAvatar, @NonNull ImageView imgEyeIc,
                           @NonNull SimpleDraweeView imgPhotoBg, @NonNull TextView tvContent,
                           @NonNull TextView tvContinue, @NonNull TextView tvDeleteAccount,
                           @NonNull TextView tvDiscount, @NonNull BoldTextView tvMoney,
                           @NonNull TextView tvName) {
        this.root = root;
        this.clMessage = clMessage;
        this.imgAvatar = imgAvatar;
        this.imgEyeIc = imgEyeIc;
        this.imgPhotoBg = imgPhotoBg;
        this.tvContent = tvContent;
        this.tvContinue = tvContinue;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvDiscount = tvDiscount;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static UserLockBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserLockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // The view is always inflated unattached and attached by hand, so attachToParent true with
        // a null parent fails at addView.
        View rootView = inflater.inflate(R.layout.activity_user_lock, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // id of the view currently looked up, reported when it is missing
        int id;
        // id is reassigned before every lookup, so on failure it identifies the first view the
        // chain could not find.
        id = R.id.clMessage;
        QMUIConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, R.id.clMessage);
        if (clMessage != null) {
            id = R.id.imgAvatar;
            SimpleDraweeView imgAvatar = ViewBindings.findChildViewById(rootView, R.id.imgAvatar);
            if (imgAvatar != null) {
                id = R.id.imgEyeIc;
                ImageView imgEyeIc = ViewBindings.findChildViewById(rootView, R.id.imgEyeIc);
                if (imgEyeIc != null) {
                    id = R.id.imgPhotoBg;
                    SimpleDraweeView imgPhotoBg = ViewBindings.findChildViewById(rootView, R.id.imgPhotoBg);
                    if (imgPhotoBg != null) {
                        // ivClose and ivTopBg are only checked for presence. Neither is stored, so
                        // this binding gives callers no reference to them.
                        id = R.id.ivClose;
                        ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
                        if (ivClose != null) {
                            id = R.id.ivTopBg;
                            ShapeableImageView ivTopBg = ViewBindings.findChildViewById(rootView, R.id.ivTopBg);
                            if (ivTopBg != null) {
                                // The root is cast only after the first six lookups succeed. A
                                // non-FrameLayout root throws a ClassCastException here, while a
                                // view missing earlier still produces the NullPointerException.
                                FrameLayout rootLayout = (FrameLayout) rootView;
                                id = R.id.tvContent;
                                TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
                                if (tvContent != null) {
                                    id = R.id.tvContinue;
                                    TextView tvContinue = ViewBindings.findChildViewById(rootView, R.id.tvContinue);
                                    if (tvContinue != null) {
                                        id = R.id.tvDeleteAccount;
                                        TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, R.id.tvDeleteAccount);
                                        if (tvDeleteAccount != null) {
                                            id = R.id.tvDiscount;
                                            TextView tvDiscount = ViewBindings.findChildViewById(rootView, R.id.tvDiscount);
                                            if (tvDiscount != null) {
                                                // tv_get_heyo and tv_get_off are required but not
                                                // stored. Their ids are used exactly as declared in
                                                // R, underscores included.
                                                id = R.id.tv_get_heyo;
                                                TextView tvGetHeyo = ViewBindings.findChildViewById(rootView, R.id.tv_get_heyo);
                                                if (tvGetHeyo != null) {
                                                    id = R.id.tv_get_off;
                                                    TextView tvGetOff = ViewBindings.findChildViewById(rootView, R.id.tv_get_off);
                                                    if (tvGetOff != null) {
                                                        id = R.id.tvMoney;
                                                        BoldTextView tvMoney = ViewBindings.findChildViewById(rootView, R.id.tvMoney);
                                                        if (tvMoney != null) {
                                                            id = R.id.tvName;
                                                            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
                                                            if (tvName != null) {
                                                                // The tip views are checked in the order One, Three,
                                                                // Two. If several are missing, the error names
                                                                // tvTipOne before tvTipThree.
                                                                id = R.id.tvTipOne;
                                                                TextView tvTipOne = ViewBindings.findChildViewById(rootView, R.id.tvTipOne);
                                                                if (tvTipOne != null) {
                                                                    id = R.id.tvTipThree;
                                                                    TextView tvTipThree = ViewBindings.findChildViewById(rootView, R.id.tvTipThree);
                                                                    if (tvTipThree != null) {
                                                                        id = R.id.tvTipTwo;
                                                                        TextView tvTipTwo = ViewBindings.findChildViewById(rootView, R.id.tvTipTwo);
                                                                        if (tvTipTwo != null) {
                                                                            // Reached only after all seventeen lookups succeed.
                                                                            // The cast root becomes the root field returned by
                                                                            // getRoot.
                                                                            return new UserLockBinding(rootLayout, clMessage, imgAvatar, imgEyeIc,
                                                                                    imgPhotoBg, tvContent, tvContinue, tvDeleteAccount, tvDiscount, tvMoney, tvName
                                                                            );
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_get_off is absent, id still holds R.id.tv_get_off, so the message
        // ends in id/tv_get_off.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
