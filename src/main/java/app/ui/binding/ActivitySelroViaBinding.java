/*
 * Binds the activity_privacy_media layout: inflate builds the tree from a ConstraintLayout root,
 * looks up eight child IDs in a fixed order, and constructs the binding with each typed view.
 * Callers then use the views directly through the public fields and getRoot. The first ID that
 * cannot be found stops the lookup and surfaces as a NullPointerException carrying that ID's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySelroViaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectedBox;

  /**
   * Third-party indicator view; the cast in inflate fails if the layout declares another class
   * under this ID.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Typed only as View, so no cast is applied and any element type under v_status_bar satisfies
   * the lookup.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Only looked up here; no adapter is set and it is not linked to indicator in this class.
   */
  @NonNull
  public final ViewPager2 vpContainer;

  public ActivitySelroViaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectedBox, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivBack, @NonNull ImageView ivDel, @NonNull ImageView ivSend,
      @NonNull TextView tvSelectedCount, @NonNull View vStatusBar,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.clSelectedBox = clSelectedBox;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivSend = ivSend;
    this.tvSelectedCount = tvSelectedCount;
    this.vStatusBar = vStatusBar;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelroViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelroViaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply the root's layout params
    // while attachment waits for the explicit addView.
    View root = inflater.inflate(R.layout.activity_privacy_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups run in declaration order, so if both iv_del and iv_send were absent, the exception
    // names iv_del because the first break wins.
    missingId: {
      id = R.id.cl_selected_box;
      ConstraintLayout clSelectedBox = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clSelectedBox == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(root, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // No cast here, matching the plain View field.
      View vStatusBar = ViewBindings.findChildViewById(root, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = (ViewPager2) ViewBindings.findChildViewById(root, id);
      if (vpContainer == null) {
        break missingId;
      }

      return new ActivitySelroViaBinding((ConstraintLayout) root, clSelectedBox, indicator,
          ivBack, ivDel, ivSend, tvSelectedCount, vStatusBar, vpContainer);
    }
    // Only reached via a break, with id still holding the value of the failed lookup.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
