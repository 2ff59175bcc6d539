/*
 * Inflates a dialog layout whose root is a ConstraintLayout and exposes ivTop, tvContent,
 * tvContinue and tvTitle as final fields. Both inflate overloads lead to the same steps: inflate
 * the layout, optionally attach it, check that five child views exist, then build the binding. If
 * a child is missing, the lookup stops with a NullPointerException naming that child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPayermaxResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given. Only inflate checks them against the layout, so a direct caller
   * must pass views from one layout.
   */
  public DialogPayermaxResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTop, @NonNull TextView tvContent, @NonNull TextView tvContinue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayermaxResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayermaxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, while false leaves
    // attachment to the explicit addView. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_payermax_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required view that is missing is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id naming
    // the view that failed. For example, a missing tvContent skips the last two checks and reports
    // R.id.tvContent.
    missingId: {
      id = R.id.clRoot;
      // clRoot must be present for inflate to succeed, although it is not passed to the
      // constructor.
      LinearLayout clRoot = ViewBindings.findChildViewById(root, R.id.clRoot);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(root, R.id.ivTop);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(root, R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(root, R.id.tvContinue);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogPayermaxResultBinding((ConstraintLayout) root, ivTop, tvContent,
          tvContinue, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
