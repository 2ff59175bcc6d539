/*
 * Inflates the activity_first_open_notification layout and confirms five child views are present.
 * It keeps the root ConstraintLayout with tvGoSet and tvNotNow, while imgTop, tvPushContent and
 * tvPushTitle are checked but not stored. Lookups stop at the first missing view, and inflate then
 * throws a NullPointerException naming it.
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

public final class FirstOpenNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvGoSet;

  @NonNull
  public final TextView tvNotNow;

  public FirstOpenNotificationBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView tvGoSet,
      @NonNull TextView tvNotNow) {
    this.rootLayout = rootLayout;
    this.tvGoSet = tvGoSet;
    this.tvNotNow = tvNotNow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FirstOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so rootView is always the layout root; a true
    // attachToParent needs a non-null parent for the addView below.
    View rootView = inflater.inflate(R.layout.activity_first_open_notification, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The order decides the error message: with imgTop and tvPushTitle both absent, only imgTop is
    // reported.
    missingId: {
      id = R.id.imgTop;
      ImageView imgTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tvGoSet;
      TextView tvGoSet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoSet == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvPushContent;
      TextView tvPushContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPushContent == null) {
        break missingId;
      }

      id = R.id.tvPushTitle;
      TextView tvPushTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPushTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FirstOpenNotificationBinding((ConstraintLayout) rootView, tvGoSet, tvNotNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
