/*
 * Inflates the bind-cellphone dialog layout and keeps typed references to the child views callers
 * work with, so later code reads fields instead of searching the view tree. Callers use one of the
 * two inflate factories. The longer one inflates, optionally attaches to a parent, checks that
 * each of thirteen required child ids is present, and only then builds the instance through the
 * constructor. If any child is absent it throws a NullPointerException naming that id, so an
 * instance exists only when every required view was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

/**
 * Only seven of the checked children become fields, next to the root; the background image, the
 * two row layouts and the three titles are checked at inflate time but not kept.
 */
public final class BindCellphoneAlvoRixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView submitText;

  /**
   * Stores the views as given without checking them; it is the inflate factory that makes sure
   * each one is non-null and was found under the inflated root.
   */
  public BindCellphoneAlvoRixBinding(@NonNull ConstraintLayout root,
      @NonNull EditText codeEdit, @NonNull EditText numberEdit, @NonNull ImageView closeIcon,
      @NonNull TextView codeText, @NonNull TextView flagText, @NonNull TextView getCodeText,
      @NonNull TextView submitText) {
    this.root = root;
    this.codeEdit = codeEdit;
    this.numberEdit = numberEdit;
    this.closeIcon = closeIcon;
    this.codeText = codeText;
    this.flagText = flagText;
    this.getCodeText = getCodeText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static BindCellphoneAlvoRixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindCellphoneAlvoRixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved against it, but attach is
    // always false here so that rootView is the layout root and not the parent; attaching happens
    // below only when asked.
    View rootView = inflater.inflate(R.layout.dialog_bind_cellphone_new_girl, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one leaves with its id.
    int id;
    // Every break skips the return and reaches the throw with id still holding the lookup that
    // failed: if edt_code is found but edt_number is not, the message reports edt_number.
    missingId: {
      id = R.id.edt_code;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.edt_number;
      EditText numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView getCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.tv_number_title;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new BindCellphoneAlvoRixBinding((ConstraintLayout) rootView, codeEdit, numberEdit,
          closeIcon, codeText, flagText, getCodeText, submitText);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
