/*
 * Inflates the match video activity layout and exposes its ConstraintLayout root, back image and
 * VerticalViewPager. There is no separate bind method. inflate itself checks imgBack, status and
 * viewPager in that order and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.view.StatusBarHeightView;
import com.obvovik.app.view.viewpager.VerticalViewPager;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MatchVideoActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final VerticalViewPager viewPager;

  public MatchVideoActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imgBack, @NonNull VerticalViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.imgBack = imgBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MatchVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving the root no container layout params and leaving it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so it only happens when asked; the parent is still passed
    // so layout params can be generated for the root.
    View root = inflater.inflate(R.layout.activity_match_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(root, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      // The status view is required for the binding to succeed but is not kept in a field.
      id = R.id.status;
      StatusBarHeightView status = ViewBindings.findChildViewById(root, R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.viewPager;
      VerticalViewPager viewPager = ViewBindings.findChildViewById(root, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new MatchVideoActivityBinding((ConstraintLayout) root, imgBack, viewPager);
    }
    // For a missing viewPager the message ends with the resource name in package:id/viewPager
    // form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
