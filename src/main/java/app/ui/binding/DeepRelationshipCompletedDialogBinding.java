/*
 * Inflates R.layout.dialog_new_girl_guide_deep_relationship_completed, requires views ll_content
 * and tv_ok beneath its root, and exposes the root and tv_ok through final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

public final class DeepRelationshipCompletedDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOk;

  public DeepRelationshipCompletedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeepRelationshipCompletedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepRelationshipCompletedDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater derives layout params from it but never attaches;
    // attachToParent true then adds the root manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_girl_guide_deep_relationship_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // Required to be present, but not kept as a field
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      // Lookups run in declaration order, so tv_ok is only searched once ll_content has been
      // found.
      TextView tvOk = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvOk == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DeepRelationshipCompletedDialogBinding((ConstraintLayout) root, tvOk);
    }
    // id still holds the ID of the lookup that broke out, ll_content or tv_ok, and getResourceName
    // turns it into a readable name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
