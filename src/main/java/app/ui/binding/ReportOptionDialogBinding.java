/*
 * Binds the report option dialog layout, whose LinearLayout root holds a second LinearLayout
 * exposed as optionsLayout. inflate builds the view tree and calls bind, which can also be used on
 * a view inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ReportOptionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Filled from the view with ID ll_options.
   */
  @NonNull
  public final LinearLayout optionsLayout;

  public ReportOptionDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout optionsLayout) {
    this.rootLayout = rootLayout;
    this.optionsLayout = optionsLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReportOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportOptionDialogBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    // Only one ID is checked, so a failure here always names ll_options.
    missingId: {
      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, R.id.ll_options);
      if (llOptions == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ReportOptionDialogBinding((LinearLayout) rootView, llOptions);
    }
    // getResourceName returns the package:id/ll_options form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
