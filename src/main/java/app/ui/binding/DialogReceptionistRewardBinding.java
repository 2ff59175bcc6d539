/*
 * Binds a dialog layout with a ConstraintLayout root and two text views, tvPoint and tvPointNum.
 * inflate inflates the layout and optionally attaches the root. It then requires imgRewardLight,
 * tvPoint and tvPointNum, in that order, before building the binding from the root and the two
 * text views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReceptionistRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointNum;

  public DialogReceptionistRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPoint, @NonNull TextView tvPointNum) {
    this.rootView = rootView;
    this.tvPoint = tvPoint;
    this.tvPointNum = tvPointNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceptionistRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceptionistRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true, the explicit addView
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_receptionist_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required view that is missing is reported by its resource name.
    int id;
    // The id written before each lookup is what the message reports if the block is left by break.
    // A missing tvPoint, say, leaves id at R.id.tvPoint, and tvPointNum is never checked.
    missingId: {
      id = R.id.imgRewardLight;
      // imgRewardLight must exist for inflate to succeed, although no field keeps it.
      ImageView imgRewardLight = ViewBindings.findChildViewById(root, R.id.imgRewardLight);
      if (imgRewardLight == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(root, R.id.tvPoint);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointNum;
      TextView tvPointNum = ViewBindings.findChildViewById(root, R.id.tvPointNum);
      if (tvPointNum == null) {
        break missingId;
      }

      return new DialogReceptionistRewardBinding((ConstraintLayout) root, tvPoint, tvPointNum);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
