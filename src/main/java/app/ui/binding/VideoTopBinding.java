/*
 * Gives typed, non-null references to the views of the include_video_top layout. Unlike a binding
 * that looks up views inside inflate, this one splits the work. inflate only builds the layout and
 * optionally attaches it, then hands the root to bind. bind can also be called directly on a view
 * that is already inflated. bind checks ten child IDs in a fixed order and stores nine of them.
 * The first missing ID ends the call with a NullPointerException naming that ID.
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
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.app.view.constraint.TransparentConstraintLayout;
import com.obvovik.heyo.R;

public final class VideoTopBinding implements ViewBinding {
  /**
   * Root view and the value getRoot returns; bind casts its argument to ConstraintLayout, so a
   * root of another type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TransparentConstraintLayout btnMatchHistory;

  @NonNull
  public final TransparentConstraintLayout genderSwitch;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SimpleDraweeView ivHistoryAvatar1;

  @NonNull
  public final SimpleDraweeView ivHistoryAvatar2;

  @NonNull
  public final SimpleDraweeView ivHistoryAvatar3;

  @NonNull
  public final TransparentConstraintLayout sayHiCount;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMatchLimit;

  /**
   * Takes views bind has already found; ivHeart is checked there but has no field here.
   */
  public VideoTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TransparentConstraintLayout btnMatchHistory,
      @NonNull TransparentConstraintLayout genderSwitch, @NonNull ImageView ivGender,
      @NonNull SimpleDraweeView ivHistoryAvatar1, @NonNull SimpleDraweeView ivHistoryAvatar2,
      @NonNull SimpleDraweeView ivHistoryAvatar3,
      @NonNull TransparentConstraintLayout sayHiCount, @NonNull TextView tvGender,
      @NonNull TextView tvMatchLimit) {
    this.rootView = rootView;
    this.btnMatchHistory = btnMatchHistory;
    this.genderSwitch = genderSwitch;
    this.ivGender = ivGender;
    this.ivHistoryAvatar1 = ivHistoryAvatar1;
    this.ivHistoryAvatar2 = ivHistoryAvatar2;
    this.ivHistoryAvatar3 = ivHistoryAvatar3;
    this.sayHiCount = sayHiCount;
    this.tvGender = tvGender;
    this.tvMatchLimit = tvMatchLimit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, so the steps are the same for both flag values; a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.include_video_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup is shared with direct callers of bind, so both paths enforce the same required views.
    return bind(root);
  }

  @NonNull
  public static VideoTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnMatchHistory;
      TransparentConstraintLayout btnMatchHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchHistory == null) {
        break missingId;
      }

      id = R.id.gender_switch;
      TransparentConstraintLayout genderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (genderSwitch == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      // ivHeart is required for a successful bind but is not kept in any field.
      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      // The three history avatars are looked up one by one in numeric order; if several are
      // missing, the lowest-numbered one is the one reported.
      id = R.id.iv_history_avatar1;
      SimpleDraweeView ivHistoryAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_history_avatar2;
      SimpleDraweeView ivHistoryAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_history_avatar3;
      SimpleDraweeView ivHistoryAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryAvatar3 == null) {
        break missingId;
      }

      id = R.id.sayHiCount;
      TransparentConstraintLayout sayHiCount = ViewBindings.findChildViewById(rootView, id);
      if (sayHiCount == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvMatchLimit;
      TextView tvMatchLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLimit == null) {
        break missingId;
      }

      return new VideoTopBinding((ConstraintLayout) rootView, btnMatchHistory, genderSwitch,
          ivGender, ivHistoryAvatar1, ivHistoryAvatar2, ivHistoryAvatar3, sayHiCount, tvGender,
          tvMatchLimit);
    }
    // Reached only through a break, and converts the ID to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
