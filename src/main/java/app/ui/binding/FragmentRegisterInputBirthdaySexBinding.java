/*
 * Inflates a layout and exposes its back container, three date edit fields and two text views as
 * final fields. Both inflate overloads end in one lookup pass that checks the required child ids
 * in a fixed order. The first id not found stops the pass with a NullPointerException naming that
 * id, so a returned binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentRegisterInputBirthdaySexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTips;

  public FragmentRegisterInputBirthdaySexBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backLayout, @NonNull EditText etDay, @NonNull EditText etMonth,
      @NonNull EditText etYear, @NonNull TextView tvContinue, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.etDay = etDay;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.tvContinue = tvContinue;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterInputBirthdaySexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterInputBirthdaySexBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout params; attaching is done next when
    // asked, and then parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_register_input_birthday_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view; if
    // etMonth is absent, the pass stops there and etYear is never searched.
    missingId: {
      id = R.id.back;
      FrameLayout backLayout = ViewBindings.findChildViewById(root, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.etDay;
      EditText etDay = ViewBindings.findChildViewById(root, id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.etMonth;
      EditText etMonth = ViewBindings.findChildViewById(root, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.etYear;
      EditText etYear = ViewBindings.findChildViewById(root, id);
      if (etYear == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      // The binding keeps no field for this view, yet its absence still stops the pass and makes
      // inflate throw.
      StrokeTextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(root, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(root, id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentRegisterInputBirthdaySexBinding((ConstraintLayout) root, backLayout,
          etDay, etMonth, etYear, tvContinue, tvTips);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
