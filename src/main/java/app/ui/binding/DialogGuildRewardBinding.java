/*
 * Inflates the guild reward dialog layout and binds its ConstraintLayout root with three text
 * views. The one-argument inflate forwards to the full one with no parent. That method inflates
 * detached, optionally adds the root to parent, then checks four child ids in alphabetical order.
 * It returns a binding only if all four are found, and otherwise throws a NullPointerException
 * naming the first missing id.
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

public final class DialogGuildRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPointNum;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views without checking them; rootView must be the parent layout of the three text
   * views.
   */
  public DialogGuildRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPointNum, @NonNull TextView tvReceive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPointNum = tvPointNum;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuildRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuildRewardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the dialog root, with the optional add done
    // separately.
    View rootView = inflater.inflate(R.layout.dialog_guild_reward, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // imgRewardLight must be present for inflation to succeed, though it is not kept in any
      // field.
      id = R.id.imgRewardLight;
      ImageView imgRewardLight = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardLight == null) {
        break missingId;
      }

      id = R.id.tvPointNum;
      TextView tvPointNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNum == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogGuildRewardBinding((ConstraintLayout) rootView, tvPointNum, tvReceive,
          tvTitle);
    }
    // id still holds the failed lookup, such as R.id.tvReceive when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
