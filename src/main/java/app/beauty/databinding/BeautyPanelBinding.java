/*
 * Holds typed references to the views of the beauty panel layout, built by inflating that layout
 * and finding each required child by id. Callers go through the static inflate methods. These
 * inflate the layout, optionally attach it to a parent, look up eighteen child views in a fixed
 * order, and pass them with the root to the constructor. If any lookup returns null, no binding is
 * built and a NullPointerException naming the missing resource is thrown instead. getRoot then
 * hands the root ConstraintLayout to whoever places the panel on screen.
 */
package app.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmerex.base.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BeautyPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeekBar beautySeekBar;

  @NonNull
  public final TextView beautySeekBarProgress;

  @NonNull
  public final TextView beautySeekBarTitle;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final SeekBar filterSeekBar;

  @NonNull
  public final TextView filterSeekBarProgress;

  @NonNull
  public final TextView filterSeekBarTitle;

  /**
   * Holds the ImageView found under id ivMore.
   */
  @NonNull
  public final ImageView moreButton;

  /**
   * Holds the FrameLayout found under id llCurrent.
   */
  @NonNull
  public final FrameLayout currentLayout;

  @NonNull
  public final LinearLayout textureLayout;

  /**
   * Holds the ImageView found under id render_compare.
   */
  @NonNull
  public final ImageView renderCompareView;

  /**
   * Holds the LinearLayout found under id reset.
   */
  @NonNull
  public final LinearLayout resetLayout;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TextView texture1Text;

  @NonNull
  public final TextView texture2Text;

  @NonNull
  public final TextView texture3Text;

  @NonNull
  public final TextView textureCurrentText;

  /**
   * Holds the view found under id view, typed only as View so any widget kind fits there.
   */
  @NonNull
  public final View divider;

  /**
   * Assigns each argument to its matching field and checks none of them; inflate calls it only
   * after all eighteen lookups have returned non-null views.
   */
  public BeautyPanelBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar beautySeekBar,
      @NonNull TextView beautySeekBarProgress, @NonNull TextView beautySeekBarTitle,
      @NonNull RecyclerView dataRecyclerView, @NonNull SeekBar filterSeekBar,
      @NonNull TextView filterSeekBarProgress, @NonNull TextView filterSeekBarTitle,
      @NonNull ImageView moreButton, @NonNull FrameLayout currentLayout,
      @NonNull LinearLayout textureLayout, @NonNull ImageView renderCompareView,
      @NonNull LinearLayout resetLayout, @NonNull RecyclerView tabRecyclerView,
      @NonNull TextView texture1Text, @NonNull TextView texture2Text,
      @NonNull TextView texture3Text, @NonNull TextView textureCurrentText, @NonNull View divider) {
    this.rootView = rootView;
    this.beautySeekBar = beautySeekBar;
    this.beautySeekBarProgress = beautySeekBarProgress;
    this.beautySeekBarTitle = beautySeekBarTitle;
    this.dataRecyclerView = dataRecyclerView;
    this.filterSeekBar = filterSeekBar;
    this.filterSeekBarProgress = filterSeekBarProgress;
    this.filterSeekBarTitle = filterSeekBarTitle;
    this.moreButton = moreButton;
    this.currentLayout = currentLayout;
    this.textureLayout = textureLayout;
    this.renderCompareView = renderCompareView;
    this.resetLayout = resetLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.texture1Text = texture1Text;
    this.texture2Text = texture2Text;
    this.texture3Text = texture3Text;
    this.textureCurrentText = textureCurrentText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyPanelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only supplies layout params
    // and the inflated root is returned rather than the parent; the add is done by hand below.
    View root = inflater.inflate(R.layout.fragment_beauty_panel, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException; the
    // add also comes before the lookups, so a failed lookup leaves the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both filter_seekbar and ivMore are missing,
      // the block is left at filter_seekbar with id still holding it, so only that name reaches
      // the message.
      id = R.id.beauty_seekbar;
      SeekBar beautySeekbar = ViewBindings.findChildViewById(root, id);
      if (beautySeekbar == null) {
        break missingId;
      }

      id = R.id.beauty_seekbar_progress;
      TextView beautySeekbarProgress = ViewBindings.findChildViewById(root, id);
      if (beautySeekbarProgress == null) {
        break missingId;
      }

      id = R.id.beauty_seekbar_title;
      TextView beautySeekbarTitle = ViewBindings.findChildViewById(root, id);
      if (beautySeekbarTitle == null) {
        break missingId;
      }

      id = R.id.data_recycler_view;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(root, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.filter_seekbar;
      SeekBar filterSeekbar = ViewBindings.findChildViewById(root, id);
      if (filterSeekbar == null) {
        break missingId;
      }

      id = R.id.filter_seekbar_progress;
      TextView filterSeekbarProgress = ViewBindings.findChildViewById(root, id);
      if (filterSeekbarProgress == null) {
        break missingId;
      }

      id = R.id.filter_seekbar_title;
      TextView filterSeekbarTitle = ViewBindings.findChildViewById(root, id);
      if (filterSeekbarTitle == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(root, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llCurrent;
      FrameLayout llCurrent = ViewBindings.findChildViewById(root, id);
      if (llCurrent == null) {
        break missingId;
      }

      id = R.id.llTextureLayout;
      LinearLayout textureLayout = ViewBindings.findChildViewById(root, id);
      if (textureLayout == null) {
        break missingId;
      }

      id = R.id.render_compare;
      ImageView renderCompare = ViewBindings.findChildViewById(root, id);
      if (renderCompare == null) {
        break missingId;
      }

      id = R.id.reset;
      LinearLayout reset = ViewBindings.findChildViewById(root, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.tab_recycler_view;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(root, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTexture1;
      TextView tvTexture1 = ViewBindings.findChildViewById(root, id);
      if (tvTexture1 == null) {
        break missingId;
      }

      id = R.id.tvTexture2;
      TextView tvTexture2 = ViewBindings.findChildViewById(root, id);
      if (tvTexture2 == null) {
        break missingId;
      }

      id = R.id.tvTexture3;
      TextView tvTexture3 = ViewBindings.findChildViewById(root, id);
      if (tvTexture3 == null) {
        break missingId;
      }

      id = R.id.tvTextureCurrent;
      TextView tvTextureCurrent = ViewBindings.findChildViewById(root, id);
      if (tvTextureCurrent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(root, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new BeautyPanelBinding((ConstraintLayout) root, beautySeekbar,
          beautySeekbarProgress, beautySeekbarTitle, dataRecyclerView, filterSeekbar,
          filterSeekbarProgress, filterSeekbarTitle, ivMore, llCurrent, textureLayout,
          renderCompare, reset, tabRecyclerView, tvTexture1, tvTexture2, tvTexture3,
          tvTextureCurrent, view);
    }
    // Turns the int id held when the block was left into its resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
