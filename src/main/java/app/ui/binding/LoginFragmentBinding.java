/*
 * Binds the views of the login screen layout to typed fields: a back image, three login
 * containers, privacy and user texts, a progress bar, a device id text, and help and environment
 * texts. Callers use either inflate overload. The three-argument one inflates the layout, then
 * checks a longer list of ids than it keeps, in a fixed order. It returns a binding only when all
 * are present, and otherwise throws a NullPointerException naming the first missing id. Views that
 * are checked but not kept still make inflation fail if they are absent, so removing any of them
 * from the layout breaks this screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.obvovik.app.view.StatusBarHeightView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Ten views are exposed besides the root, while inflate checks eighteen ids. The extra eight, such
 * as the login buttons, the gap, the info block and the status bar, are required but reachable
 * only through the root.
 */
public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIFrameLayout flFacebookLogin;

  @NonNull
  public final FrameLayout flGoogle;

  @NonNull
  public final QMUIFrameLayout flMobileLogin;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The field is named randomDeviceId, but the layout id it is bound to is randomDeviceID; a
   * search for one spelling will not find the other.
   */
  @NonNull
  public final TextView randomDeviceId;

  @NonNull
  public final TextView tvChangeEnv;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView userText;

  public LoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull QMUIFrameLayout flFacebookLogin, @NonNull FrameLayout flGoogle,
      @NonNull QMUIFrameLayout flMobileLogin, @NonNull TextView privacyText,
      @NonNull ProgressBar progressBar, @NonNull TextView randomDeviceId,
      @NonNull TextView tvChangeEnv, @NonNull TextView tvHelp, @NonNull TextView userText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.flFacebookLogin = flFacebookLogin;
    this.flGoogle = flGoogle;
    this.flMobileLogin = flMobileLogin;
    this.privacyText = privacyText;
    this.progressBar = progressBar;
    this.randomDeviceId = randomDeviceId;
    this.tvChangeEnv = tvChangeEnv;
    this.tvHelp = tvHelp;
    this.userText = userText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied to any container until the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater and honoured by the explicit addView
    // below. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break skips straight to the error path. id then still holds the failed lookup's value,
    // which is why id is reassigned before every find.
    missingId: {
      // The field is named ivBack, but it is looked up by the id named back.
      id = R.id.back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      // This button must exist, but it is not kept in the binding once it is found.
      id = R.id.face_login_button;
      TextView faceLoginButton = (TextView) ViewBindings.findChildViewById(root, id);
      if (faceLoginButton == null) {
        break missingId;
      }

      id = R.id.flFacebookLogin;
      QMUIFrameLayout flFacebookLogin = (QMUIFrameLayout) ViewBindings.findChildViewById(root, id);
      if (flFacebookLogin == null) {
        break missingId;
      }

      id = R.id.flGoogle;
      FrameLayout flGoogle = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (flGoogle == null) {
        break missingId;
      }

      id = R.id.flMobileLogin;
      QMUIFrameLayout flMobileLogin = (QMUIFrameLayout) ViewBindings.findChildViewById(root, id);
      if (flMobileLogin == null) {
        break missingId;
      }

      id = R.id.gap;
      TextView gap = (TextView) ViewBindings.findChildViewById(root, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.google_login_button;
      TextView googleLoginButton = (TextView) ViewBindings.findChildViewById(root, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      // This id comes from a different generated R class than the others. It is still searched for
      // under the same root, so the layout must contain a view with this id.
      id = com.appsflyer.R.id.info;
      ConstraintLayout info = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.loginMethod;
      LinearLayoutCompat loginMethod = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (loginMethod == null) {
        break missingId;
      }

      id = R.id.mainIcon;
      ImageView mainIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.mobile_login_button;
      TextView mobileLoginButton = (TextView) ViewBindings.findChildViewById(root, id);
      if (mobileLoginButton == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = (TextView) ViewBindings.findChildViewById(root, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.randomDeviceID;
      TextView randomDeviceId = (TextView) ViewBindings.findChildViewById(root, id);
      if (randomDeviceId == null) {
        break missingId;
      }

      // The status bar view is required for inflation but is not passed to the constructor.
      id = R.id.status;
      StatusBarHeightView status = (StatusBarHeightView) ViewBindings.findChildViewById(root, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvAccountManagement;
      TextView tvAccountManagement = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAccountManagement == null) {
        break missingId;
      }

      id = R.id.tvChangeEnv;
      TextView tvChangeEnv = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvChangeEnv == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.user_agreement_protocol_prefix;
      TextView userAgreementProtocolPrefix = (TextView) ViewBindings.findChildViewById(root, id);
      if (userAgreementProtocolPrefix == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = (TextView) ViewBindings.findChildViewById(root, id);
      if (userText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Every child checked
      // above has already been found by this point.
      return new LoginFragmentBinding((ConstraintLayout) root, ivBack, flFacebookLogin,
          flGoogle, flMobileLogin, privacyText, progressBar, randomDeviceId, tvChangeEnv, tvHelp,
          userText);
    }
    // For example, if tv_help is absent, the chain stops at its check and the message names
    // tv_help, not any id checked after it.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
