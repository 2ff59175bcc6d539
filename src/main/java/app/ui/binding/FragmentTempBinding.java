/*
 * Wraps the inflated fragment_temp ConstraintLayout as a ViewBinding that exposes a filter and
 * sign-in icon, a swipe progress bar, an avatar, left and right images, a custom card view, a
 * video-match switch, location texts and a wave view. The two-argument inflate inflates the
 * layout, optionally adds it to the parent, then checks fifteen child IDs one after another. The
 * first missing ID stops the sequence and is reported in a NullPointerException. Only when all
 * fifteen are found does it call the constructor, which simply stores the views. getRoot returns
 * the same root that was passed in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.app.view.WaveView;
import com.obvovik.app.view.progressbar.GradientProgressBar;
import com.obvovik.app.view.swipecardsview.MiviTixView;
import com.obvovik.heyo.R;

public final class FragmentTempBinding
    implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Built by inflate from the same root object as rootLayout, so both fields refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final GradientProgressBar gpbSwipeCount;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final MiviTixView miviTixView;

  @NonNull
  public final Switch switchVideoMatch;

  @NonNull
  public final TextView tvEnableLocation;

  @NonNull
  public final TextView tvRequestLocationTip;

  @NonNull
  public final WaveView waveView;

  /**
   * Stores the given views as they are and does no lookup or checking of its own, so a caller
   * using the constructor directly must supply views that belong to the same tree.
   */
  public FragmentTempBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout clSearch,
      @NonNull GradientProgressBar gpbSwipeCount, @NonNull SimpleDraweeView imgAvatar,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull ImageView ivFilter,
      @NonNull ImageView ivSignIn, @NonNull MiviTixView miviTixView,
      @NonNull Switch switchVideoMatch, @NonNull TextView tvEnableLocation,
      @NonNull TextView tvRequestLocationTip, @NonNull WaveView waveView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.clSearch = clSearch;
    this.gpbSwipeCount = gpbSwipeCount;
    this.imgAvatar = imgAvatar;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.ivFilter = ivFilter;
    this.ivSignIn = ivSignIn;
    this.miviTixView = miviTixView;
    this.switchVideoMatch = switchVideoMatch;
    this.tvEnableLocation = tvEnableLocation;
    this.tvRequestLocationTip = tvRequestLocationTip;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and its layout
    // params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards. Even so, a non-null parent
    // still supplies layout params during inflation. A null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // Casts the root itself rather than looking it up. A root that is not a ConstraintLayout
      // throws a ClassCastException here, before any child lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) root;
      id = R.id.clSearch;
      // findChildViewById searches below the root, not the root itself. It returns null when the
      // ID is absent, and that null triggers the break to the throw.
      ConstraintLayout clSearch = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.gpb_swipe_count;
      GradientProgressBar gpbSwipeCount = (GradientProgressBar) ViewBindings.findChildViewById(root, id);
      if (gpbSwipeCount == null) {
        break missingId;
      }

      // No field is kept for this view, yet it is required: if it is missing, inflation still
      // fails and names R.id.imgAmoLogo. The same holds for imgBg, imgLeftClick and imgRightClick
      // below.
      id = R.id.imgAmoLogo;
      ImageView imgAmoLogo = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgAmoLogo == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      SimpleDraweeView imgAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(root, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgLeftClick;
      ImageView imgLeftClick = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgLeftClick == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.imgRightClick;
      ImageView imgRightClick = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgRightClick == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.miviTixView;
      // The cast assumes the layout declares this ID with the card view type; a different view
      // type fails with a ClassCastException rather than the missing-view message.
      MiviTixView miviTixView = (MiviTixView) ViewBindings.findChildViewById(root, id);
      if (miviTixView == null) {
        break missingId;
      }

      id = R.id.switch_video_match;
      Switch switchVideoMatch = (Switch) ViewBindings.findChildViewById(root, id);
      if (switchVideoMatch == null) {
        break missingId;
      }

      id = R.id.tvEnableLocation;
      TextView tvEnableLocation = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvEnableLocation == null) {
        break missingId;
      }

      id = R.id.tvRequestLocationTip;
      TextView tvRequestLocationTip = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRequestLocationTip == null) {
        break missingId;
      }

      id = R.id.waveView;
      WaveView waveView = (WaveView) ViewBindings.findChildViewById(root, id);
      if (waveView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. root is passed twice, once as rootLayout
      // and once as contentLayout.
      return new FragmentTempBinding((ConstraintLayout) root, contentLayout, clSearch, gpbSwipeCount, imgAvatar, imgLeft, imgRight, ivFilter, ivSignIn, miviTixView, switchVideoMatch, tvEnableLocation, tvRequestLocationTip, waveView);
    }
    // id still holds the ID of the first lookup that returned null, since later lookups never ran.
    // If gpb_swipe_count is missing, for instance, the message names id/gpb_swipe_count even if
    // other views are also absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
