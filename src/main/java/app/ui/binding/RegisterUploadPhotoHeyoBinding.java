/*
 * Inflates a layout and binds eleven of its children to final fields, among them a RecyclerView, a
 * constraint Group and several tip TextViews. inflate() checks fifteen ids in a fixed order. The
 * first absent id stops the sequence and produces an exception naming it; only when all fifteen
 * are present is the constructor called. Four of those views (imgCurrent, scrollView, title,
 * tvTips) are required yet kept in no field, so their absence still breaks inflation. getRoot()
 * returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;

public final class RegisterUploadPhotoHeyoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView albumRecyclerview;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final Group groupAvatarTip;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final LinearLayout linTips;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDuplicatePhotosTip;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvNoFaceTip;

  @NonNull
  public final TextView tvSexualTip;

  @NonNull
  public final TextView tvSkip;

  public RegisterUploadPhotoHeyoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView albumRecyclerview, @NonNull FrameLayout back,
      @NonNull Group groupAvatarTip, @NonNull ImageView imgUpload, @NonNull LinearLayout linTips,
      @NonNull TextView tvContinue, @NonNull TextView tvDuplicatePhotosTip,
      @NonNull TextView tvFirst, @NonNull TextView tvNoFaceTip, @NonNull TextView tvSexualTip,
      @NonNull TextView tvSkip) {
    // Assignments mirror the parameter list one to one, and the @NonNull marks are not enforced
    // here.
    this.rootView = rootView;
    this.albumRecyclerview = albumRecyclerview;
    this.back = back;
    this.groupAvatarTip = groupAvatarTip;
    this.imgUpload = imgUpload;
    this.linTips = linTips;
    this.tvContinue = tvContinue;
    this.tvDuplicatePhotosTip = tvDuplicatePhotosTip;
    this.tvFirst = tvFirst;
    this.tvNoFaceTip = tvNoFaceTip;
    this.tvSexualTip = tvSexualTip;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterUploadPhotoHeyoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterUploadPhotoHeyoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false, so the return value is
    // the layout root. Attaching is done by hand below and then requires a non-null parent.
    View rootView = inflater.inflate(R.layout.fragment_register_upload_photo_heyo, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each id assignment precedes its lookup, which keeps id pointing at the failing view when a
    // break jumps out.
    int id;
    // Every required child must exist; otherwise the first missing id is reported.
    missingId: {
      id = R.id.albumRecyclerview;
      RecyclerView albumRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (albumRecyclerview == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.groupAvatarTip;
      // The Group is fetched by id like any other view. A Group is a ConstraintLayout helper that
      // sets the visibility of the views it references.
      Group groupAvatarTip = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupAvatarTip == null) {
        break missingId;
      }

      // imgCurrent is required to exist but is not stored.
      id = R.id.imgCurrent;
      SimpleDraweeView imgCurrent = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (imgCurrent == null) {
        break missingId;
      }

      id = R.id.imgUpload;
      ImageView imgUpload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.linTips;
      LinearLayout linTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linTips == null) {
        break missingId;
      }

      // scrollView and title take their ids from the com.appsflyer R class. Both are presence
      // checks only, and title must be a StrokeTextView or the cast throws.
      id = com.appsflyer.R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      StrokeTextView title = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDuplicatePhotosTip;
      TextView tvDuplicatePhotosTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicatePhotosTip == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvNoFaceTip;
      TextView tvNoFaceTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoFaceTip == null) {
        break missingId;
      }

      id = R.id.tvSexualTip;
      TextView tvSexualTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSexualTip == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // tvTips is checked last and, like imgCurrent, goes into no field.
      id = R.id.tvTips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new RegisterUploadPhotoHeyoBinding((ConstraintLayout) rootView, albumRecyclerview,
          back, groupAvatarTip, imgUpload, linTips, tvContinue, tvDuplicatePhotosTip, tvFirst,
          tvNoFaceTip, tvSexualTip, tvSkip);
    }
    // Example: if tvNoFaceTip is absent, the lookups for tvSexualTip, tvSkip and tvTips never run.
    // id equals R.id.tvNoFaceTip, and the message names only that resource even if later ones are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
