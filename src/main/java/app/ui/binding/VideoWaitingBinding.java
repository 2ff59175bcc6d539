/*
 * Gives typed, non-null references to the views of the include_video_waiting layout. inflate
 * builds the layout, optionally adds it to a parent, and passes the root to bind. bind may also be
 * used on its own with an existing view. bind checks five child IDs in order and keeps three of
 * them. The first absent ID stops binding with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;
import com.obvovik.heyo.view.weight.RippleView;

public final class VideoWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView freeTimes;

  @NonNull
  public final LinearLayout freeTimesLayout;

  @NonNull
  public final View mask;

  /**
   * Holds only freeTimes, freeTimesLayout and mask; the ripple and tvMatch views checked in bind
   * are not stored.
   */
  public VideoWaitingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView freeTimes,
      @NonNull LinearLayout freeTimesLayout, @NonNull View mask) {
    this.rootView = rootView;
    this.freeTimes = freeTimes;
    this.freeTimesLayout = freeTimesLayout;
    this.mask = mask;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoWaitingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the steps are the same for both flag values; a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.include_video_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoWaitingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found.
    missingId: {
      id = R.id.freeTimes;
      TextView freeTimes = ViewBindings.findChildViewById(rootView, id);
      if (freeTimes == null) {
        break missingId;
      }

      id = R.id.freeTimesLayout;
      LinearLayout freeTimesLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeTimesLayout == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The RippleView and tvMatch below must both exist for bind to succeed, though neither
      // becomes a field.
      id = R.id.ripple_fill;
      RippleView ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with a ClassCastException if the view passed in
      // has another type.
      return new VideoWaitingBinding((ConstraintLayout) rootView, freeTimes, freeTimesLayout, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
