/*
 * Inflates the settings layout and stores ten of its views in final fields, so callers can reach
 * them without further lookups. Callers use one of the two static inflate methods. The constructor
 * only stores the references it is given and makes no checks. The longer inflate looks up nine
 * child views in a fixed order and stops at the first one it cannot find, throwing an exception
 * that names that view. getRoot returns the inflated root, which the caller must attach when
 * attachToParent is false.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CupiActivitySettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View beautyTipsView;

    @NonNull
    public final FrameLayout beautyLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView beautyText;

    @NonNull
    public final TextView deleteAccountText;

    @NonNull
    public final TextView logoutText;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final TextView userTermsText;

    @NonNull
    public final TextView versionText;

    public CupiActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull View beautyTipsView,
                                      @NonNull FrameLayout beautyLayout, @NonNull ImageView logoImage,
                                      @NonNull TextView beautyText, @NonNull TextView deleteAccountText,
                                      @NonNull TextView logoutText, @NonNull TextView privacyText,
                                      @NonNull TextView userTermsText, @NonNull TextView versionText) {
        this.rootView = rootView;
        this.beautyTipsView = beautyTipsView;
        this.beautyLayout = beautyLayout;
        this.logoImage = logoImage;
        this.beautyText = beautyText;
        this.deleteAccountText = deleteAccountText;
        this.logoutText = logoutText;
        this.privacyText = privacyText;
        this.userTermsText = userTermsText;
        this.versionText = versionText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CupiActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching, so the root gets no layout params derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CupiActivitySettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing false keeps the inflater's return value as the layout root rather than the
        // parent, while still letting a non-null parent supply layout params; the addView below
        // does the attaching when asked.
        View root = inflater.inflate(R.layout.cupi_activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the id about to be looked up, so a null result reports exactly that
        // view; for example, if tvLogout is missing, id is R.id.tvLogout and the five views
        // already found are discarded.
        int id = R.id.beautyTips;
        // No cast is needed here because the field is a plain View; every later lookup casts and
        // throws ClassCastException if the view with that id has a different type.
        View beautyTipsView = ViewBindings.findChildViewById(root, R.id.beautyTips);
        if (beautyTipsView != null) {
            id = R.id.flBeauty;
            FrameLayout beautyLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flBeauty);
            if (beautyLayout != null) {
                id = R.id.imgLogo;
                ImageView logoImage = (ImageView) ViewBindings.findChildViewById(root, R.id.imgLogo);
                if (logoImage != null) {
                    id = R.id.tvBeauty;
                    TextView beautyText = (TextView) ViewBindings.findChildViewById(root, R.id.tvBeauty);
                    if (beautyText != null) {
                        id = R.id.tvDeleteAccount;
                        TextView deleteAccountText = (TextView) ViewBindings.findChildViewById(root,
                                R.id.tvDeleteAccount);
                        if (deleteAccountText != null) {
                            id = R.id.tvLogout;
                            TextView logoutText = (TextView) ViewBindings.findChildViewById(root, R.id.tvLogout);
                            if (logoutText != null) {
                                id = R.id.tvPrivacyPolice;
                                TextView privacyText = (TextView) ViewBindings.findChildViewById(root,
                                        R.id.tvPrivacyPolice);
                                if (privacyText != null) {
                                    id = R.id.tvUserTerms;
                                    TextView userTermsText = (TextView) ViewBindings.findChildViewById(root,
                                            R.id.tvUserTerms);
                                    if (userTermsText != null) {
                                        id = R.id.tv_version;
                                        TextView versionText = (TextView) ViewBindings.findChildViewById(root,
                                                R.id.tv_version);
                                        if (versionText != null) {
                                            // Reached only when all nine lookups return non-null,
                                            // so every field in the binding is set.
                                            return new CupiActivitySettingBinding((LinearLayout) root, beautyTipsView, beautyLayout,
                                                    logoImage, beautyText, deleteAccountText, logoutText, privacyText, userTermsText,
                                                    versionText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each failed null check falls through to here; getResourceName turns the int id into its
        // full resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
