/*
 * Inflates the authentication screen layout and makes sure five child views exist before handing
 * back a holder with the root and the action text view. Any missing view stops construction with
 * an error naming it. The three-argument inflate does the work, and the one-argument form
 * delegates to it with no parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthenticationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView actionText;

  public AuthenticationBinding(@NonNull ConstraintLayout root, @NonNull TextView actionText) {
    this.root = root;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static AuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params without attaching. The
    // addView call below does the attaching.
    View rootView = inflater.inflate(R.layout.activity_authentication, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Breaks out with the ID of the first required view that is missing.
    missingId: {
      // Each step sets id before its lookup, so that on a null result the break leaves id naming
      // the missing view.
      id = R.id.iv_top;
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding.bind(toolbar);

      id = R.id.tv_action;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView bindTvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bindTvDesc == null) {
        break missingId;
      }

      id = R.id.tv_rules_title;
      TextView bindTvRulesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bindTvRulesTitle == null) {
        break missingId;
      }

      return new AuthenticationBinding((ConstraintLayout) rootView, actionText);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing tv_desc produces a message ending in ":id/tv_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
