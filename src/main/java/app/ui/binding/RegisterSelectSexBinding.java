/*
 * Inflates a registration screen layout that holds a back container, a radio group with two radio
 * buttons, a title and a continue text. Six lookups run in a fixed nested order, and the first id
 * not found under the root is reported in a NullPointerException. Four child views and the root
 * are kept in final fields once every lookup succeeds. There is no separate bind method, so
 * binding always follows inflation here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

/**
 * View ViewBinding for res/layout/fragment_register_select_sex.xml
 */
public final class RegisterSelectSexBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final RadioButton checkMan;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvContinue;

  public RegisterSelectSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backLayout, @NonNull RadioButton checkMan,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.checkMan = checkMan;
    this.radioGroup = radioGroup;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_register_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The order is back, checkMan, checkWomen, radioGroup, title, tvContinue, and missingId
    // advances before each lookup. For example, if both radio buttons exist but the group does
    // not, the message names R.id.radioGroup.
    int missingId = R.id.back;
    FrameLayout backLayout = ViewBindings.findChildViewById(root, R.id.back);
    if (backLayout != null) {
      missingId = R.id.checkMan;
      RadioButton checkMan = ViewBindings.findChildViewById(root, R.id.checkMan);
      if (checkMan != null) {
        missingId = R.id.checkWomen;
        RadioButton checkWomen = ViewBindings.findChildViewById(root, R.id.checkWomen);
        if (checkWomen != null) {
          missingId = R.id.radioGroup;
          RadioGroup radioGroup = ViewBindings.findChildViewById(root, R.id.radioGroup);
          if (radioGroup != null) {
            // This id comes from a different package's R class. The same value is used for both
            // the search and the error name, so a failure reports that resource's name.
            missingId = com.appsflyer.R.id.title;
            StrokeTextView title = ViewBindings.findChildViewById(root, com.appsflyer.R.id.title);
            if (title != null) {
              missingId = R.id.tvContinue;
              TextView tvContinue = ViewBindings.findChildViewById(root, R.id.tvContinue);
              if (tvContinue != null) {
                // The layout root must be a ConstraintLayout, or the cast throws
                // ClassCastException.
                return new RegisterSelectSexBinding((ConstraintLayout) root, backLayout, checkMan,
                    radioGroup, tvContinue);
              }
            }
          }
        }
      }
    }
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
