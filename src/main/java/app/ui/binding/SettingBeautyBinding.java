/*
 * Binds the setting_beauty_activity layout, whose ConstraintLayout root exposes ivBack and the
 * localVideoContainer frame. inflate inflates the layout, optionally attaches the root, then
 * requires four children in order: beauty_fragment_container, iv_back, local_video_container and
 * status. Any absent child stops the binding with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.view.StatusBarHeightView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingBeautyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout localVideoContainer;

  /**
   * Only ivBack and localVideoContainer are kept. Other children can be reached through rootView.
   */
  public SettingBeautyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout localVideoContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.localVideoContainer = localVideoContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. Attachment is done explicitly below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_beauty_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required view that is missing is reported by its resource name.
    int id;
    // id is updated before each lookup, so leaving the block by break carries the failing view's
    // id to the message. If iv_back is missing, for example, local_video_container and status are
    // not checked.
    missingId: {
      id = R.id.beauty_fragment_container;
      FrameLayout beautyFragmentContainer = ViewBindings.findChildViewById(root, R.id.beauty_fragment_container);
      if (beautyFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(root, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.local_video_container;
      FrameLayout localVideoContainer = ViewBindings.findChildViewById(root, R.id.local_video_container);
      if (localVideoContainer == null) {
        break missingId;
      }

      id = R.id.status;
      // status must be found, and must be a StatusBarHeightView, for the binding to be created.
      StatusBarHeightView status = ViewBindings.findChildViewById(root, R.id.status);
      if (status == null) {
        break missingId;
      }

      return new SettingBeautyBinding((ConstraintLayout) root, ivBack, localVideoContainer);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
