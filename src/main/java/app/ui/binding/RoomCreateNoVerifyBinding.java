/*
 * Binds the activity_room_create_no_verify layout, which has a LinearLayout as its root. The
 * inflate method requires five children to be present but keeps only the verify container, the
 * status image and the create button. A missing child makes inflate throw a NullPointerException
 * that names it; otherwise all fields are set once and never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

/**
 * 创建房间时未认证页面的视图绑定
 */
public final class RoomCreateNoVerifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout goToVerifyLayout;

  @NonNull
  public final ImageView verifyStatusImage;

  @NonNull
  public final Button createNowButton;

  public RoomCreateNoVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout goToVerifyLayout, @NonNull ImageView verifyStatusImage,
      @NonNull Button createNowButton) {
    this.rootView = rootView;
    this.goToVerifyLayout = goToVerifyLayout;
    this.verifyStatusImage = verifyStatusImage;
    this.createNowButton = createNowButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomCreateNoVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomCreateNoVerifyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_room_create_no_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A break from any check leaves id set to the child that failed, and the code after the block
    // turns that id into a name for the exception.
    missingId: {
      id = R.id.cl_go_to_verify;
      ConstraintLayout goToVerifyLayout = ViewBindings.findChildViewById(root, id);
      if (goToVerifyLayout == null) {
        break missingId;
      }

      id = R.id.iv_verify_status;
      ImageView verifyStatusImage = ViewBindings.findChildViewById(root, id);
      if (verifyStatusImage == null) {
        break missingId;
      }

      id = R.id.tv_create_now;
      Button createNowButton = ViewBindings.findChildViewById(root, id);
      if (createNowButton == null) {
        break missingId;
      }

      // Both tip text views must exist in the layout, or inflation stops here, before the root is
      // ever cast.
      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(root, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(root, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // Here the cast comes after every lookup, so a root that is not a LinearLayout fails only
      // when all five children were found.
      return new RoomCreateNoVerifyBinding((LinearLayout) root, goToVerifyLayout,
          verifyStatusImage, createNowButton
          );
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
