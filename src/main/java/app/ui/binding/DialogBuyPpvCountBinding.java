/*
 * Binds the layout of a dialog with a close button, icon, loading bar, menu list and three texts
 * to typed fields. Both inflate overloads funnel into bind. bind looks up the seven required
 * children in a fixed order and stops at the first one absent, turning its numeric id into a
 * resource name for the exception message. A successful bind casts the root to ConstraintLayout,
 * so it assumes the layout's root is one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBuyPpvCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  public DialogBuyPpvCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView iconView,
      @NonNull ProgressBar loadingBar, @NonNull RecyclerView menuList,
      @NonNull TextView continueText, @NonNull TextView descText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.iconView = iconView;
    this.loadingBar = loadingBar;
    this.menuList = menuList;
    this.continueText = continueText;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyPpvCountBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyPpvCountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and when attachToParent is true the root is added
    // afterwards with addView. In both cases bind receives the inflated root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_buy_ppv_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyPpvCountBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so breaking out of the labelled block leaves id
    // on the first child not found, and the later checks never run. If iv_close and iv_icon exist
    // but pb_loading does not, id still holds pb_loading when control reaches the message.
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pb_loading);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView menuList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_menu);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView continueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_continue);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      return new DialogBuyPpvCountBinding((ConstraintLayout) rootView, closeButton, iconView,
          loadingBar, menuList, continueText, descText, titleText);
    }
    // getResourceName gives the package-qualified name, so the error names the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
