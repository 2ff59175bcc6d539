/*
 * Inflates the activity_video_play layout into a binding that exposes the root ConstraintLayout
 * and a StandardGSYVideoPlayer. A static inflate call builds the binding only after confirming
 * that both the status view and the video_player view exist, and getRoot returns the root for
 * display. If a lookup fails, it throws NullPointerException carrying the missing view's resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.obvovik.app.view.StatusBarHeightView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StandardGSYVideoPlayer player;

  public ActivityVideoPlayBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull StandardGSYVideoPlayer player) {
    this.rootLayout = rootLayout;
    this.player = player;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent by hand next, so
    // parent must be non-null in that case.
    View rootView = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // status must exist and be a StatusBarHeightView for inflation to succeed, though the
      // binding keeps no field for it.
      id = R.id.status;
      StatusBarHeightView status = (StatusBarHeightView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = (StandardGSYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Lookups run status first, then video_player, so the error names the first one missing.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
