/*
 * Inflates the activity_setting layout under a LinearLayout root and exposes ten child views as
 * final fields. inflate looks up each id in alphabetical order, throws a NullPointerException at
 * the first missing one, and hands the found views to the constructor in that same order. The
 * one-argument overload delegates with a null parent and no attaching.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvAccountManagement;

    /**
     * Typed as plain View, so any view class under beautyTips binds, and callers get only View
     * methods on it without a cast.
     */
    @NonNull
    public final View beautyTips;

    @NonNull
    public final FrameLayout flBeauty;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView tvBeauty;

    @NonNull
    public final TextView tvFeedBack;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final TextView tvPrivacyPolice;

    @NonNull
    public final TextView tvUserTerms;

    @NonNull
    public final TextView tvVersion;

    /**
     * Seven TextView parameters sit in a row, so their order must match the call in inflate
     * exactly; a swap compiles but points a field at the wrong view.
     */
    public SettingBinding(@NonNull LinearLayout rootView,
            @NonNull View beautyTips,
            @NonNull FrameLayout flBeauty,
            @NonNull ImageView imgLogo,
            @NonNull TextView tvAccountManagement,
            @NonNull TextView tvBeauty,
            @NonNull TextView tvFeedBack,
            @NonNull TextView tvInviteCode,
            @NonNull TextView tvPrivacyPolice,
            @NonNull TextView tvUserTerms,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.beautyTips = beautyTips;
        this.flBeauty = flBeauty;
        this.imgLogo = imgLogo;
        this.tvAccountManagement = tvAccountManagement;
        this.tvBeauty = tvBeauty;
        this.tvFeedBack = tvFeedBack;
        this.tvInviteCode = tvInviteCode;
        this.tvPrivacyPolice = tvPrivacyPolice;
        this.tvUserTerms = tvUserTerms;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflater nothing to build layout params from, so layout_
        // attributes on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing attachToRoot false returns the layout root rather than parent, which the lookups
        // and the LinearLayout cast need; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // This lookup has no cast because the field is View-typed, so only absence can fail it.
        View beautyTips = ViewBindings.findChildViewById(root, R.id.beautyTips);
        if (beautyTips == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.beautyTips)));
        }

        // A view under flBeauty that is not a FrameLayout throws ClassCastException here, before
        // the null check; only a missing view reaches the check.
        FrameLayout flBeauty = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flBeauty);
        if (flBeauty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.flBeauty)));
        }

        ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(root, R.id.imgLogo);
        if (imgLogo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.imgLogo)));
        }

        TextView tvAccountManagement = (TextView) ViewBindings.findChildViewById(root, R.id.tvAccountManagement);
        if (tvAccountManagement == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvAccountManagement)));
        }

        TextView tvBeauty = (TextView) ViewBindings.findChildViewById(root, R.id.tvBeauty);
        if (tvBeauty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvBeauty)));
        }

        TextView tvFeedBack = (TextView) ViewBindings.findChildViewById(root, R.id.tvFeedBack);
        if (tvFeedBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvFeedBack)));
        }

        TextView tvInviteCode = (TextView) ViewBindings.findChildViewById(root, R.id.tvInviteCode);
        if (tvInviteCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvInviteCode)));
        }

        TextView tvPrivacyPolice = (TextView) ViewBindings.findChildViewById(root, R.id.tvPrivacyPolice);
        if (tvPrivacyPolice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvPrivacyPolice)));
        }

        TextView tvUserTerms = (TextView) ViewBindings.findChildViewById(root, R.id.tvUserTerms);
        if (tvUserTerms == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvUserTerms)));
        }

        TextView tvVersion = (TextView) ViewBindings.findChildViewById(root, R.id.tvVersion);
        if (tvVersion == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvVersion)));
        }

        // The root must be a LinearLayout or the cast throws; the arguments follow the
        // constructor's alphabetical parameter order, not the order in which the fields are
        // declared.
        return new SettingBinding((LinearLayout) root, beautyTips, flBeauty, imgLogo, tvAccountManagement, tvBeauty, tvFeedBack, tvInviteCode, tvPrivacyPolice, tvUserTerms, tvVersion);
    }
}
