/*
 * Binds the layout_week_vip_float_view layout, a ConstraintLayout with a background image and a
 * countdown TextView. inflate creates the tree detached and optionally adds it to parent. It then
 * checks both children by id in order and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.obvovik.heyo.R;

public final class LayoutWeekVipFloatViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView countdownText;

  public LayoutWeekVipFloatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countdownText) {
    this.rootView = rootView;
    this.countdownText = countdownText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekVipFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekVipFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_week_vip_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On a missing view, id names it for the error below.
    int id;
    missingId: {
      // The background is looked up first, so if both views are absent the error names iv_bg
      // rather than tv_countdown.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView countdownText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (countdownText == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout; otherwise it throws
      // ClassCastException.
      return new LayoutWeekVipFloatViewBinding((ConstraintLayout) root, countdownText);
    }
    // getResourceName expands the int id into its full package:id/entry form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
