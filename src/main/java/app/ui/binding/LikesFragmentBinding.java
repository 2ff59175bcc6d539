/*
 * Binds the views of the likes screen layout to typed fields: two title blocks, each with a
 * background view, a stroked title and a plain title, plus a ViewPager2 container. Callers use
 * either inflate overload. The three-argument one inflates the layout, checks every required child
 * in a fixed order, and returns a binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id. Fields are final and set once in the
 * constructor, so a binding always refers to the views from its own inflation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.obvovik.app.view.StatusBarHeightView;
import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The binding requires one more view than it exposes: the status bar view must exist for inflate
 * to succeed, but no field keeps it.
 */
public final class LikesFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final ConstraintLayout clLiked;

  /**
   * These background views are declared as plain View, so their lookups below need no cast and
   * accept any view type with that id.
   */
  @NonNull
  public final View ivLikeTileBg;

  @NonNull
  public final View ivLikedTileBg;

  @NonNull
  public final StrokeTextView stvLikeTitle;

  @NonNull
  public final StrokeTextView stvLikedTitle;

  @NonNull
  public final TextView tvLikeTitle;

  @NonNull
  public final TextView tvLikedTitle;

  @NonNull
  public final ViewPager2 vpContainer;

  public LikesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLike, @NonNull ConstraintLayout clLiked,
      @NonNull View ivLikeTileBg, @NonNull View ivLikedTileBg,
      @NonNull StrokeTextView stvLikeTitle, @NonNull StrokeTextView stvLikedTitle,
      @NonNull TextView tvLikeTitle, @NonNull TextView tvLikedTitle,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.clLike = clLike;
    this.clLiked = clLiked;
    this.ivLikeTileBg = ivLikeTileBg;
    this.ivLikedTileBg = ivLikedTileBg;
    this.stvLikeTitle = stvLikeTitle;
    this.stvLikedTitle = stvLikedTitle;
    this.tvLikeTitle = tvLikeTitle;
    this.tvLikedTitle = tvLikedTitle;
    this.vpContainer = vpContainer;
  }

  /**
   * getRoot narrows the interface's View return type to ConstraintLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against, so
    // the caller must set layout parameters when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attachToParent false lets the root get layout parameters
    // from that parent, while attaching remains under the explicit check below. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_likes_heyo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the fields. The first absent view stops the chain, so only
    // one missing id is ever reported, even when several are absent.
    missingId: {
      id = R.id.cl_like;
      ConstraintLayout clLike = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.cl_liked;
      ConstraintLayout clLiked = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clLiked == null) {
        break missingId;
      }

      id = R.id.iv_like_tile_bg;
      View ivLikeTileBg = ViewBindings.findChildViewById(root, id);
      if (ivLikeTileBg == null) {
        break missingId;
      }

      id = R.id.iv_liked_tile_bg;
      View ivLikedTileBg = ViewBindings.findChildViewById(root, id);
      if (ivLikedTileBg == null) {
        break missingId;
      }

      // This view is required even though it is not passed to the constructor; removing it from
      // the layout makes every inflate call throw.
      id = R.id.status_bar_view;
      StatusBarHeightView statusBarView = (StatusBarHeightView) ViewBindings.findChildViewById(root, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.stv_like_title;
      StrokeTextView stvLikeTitle = (StrokeTextView) ViewBindings.findChildViewById(root, id);
      if (stvLikeTitle == null) {
        break missingId;
      }

      id = R.id.stv_liked_title;
      StrokeTextView stvLikedTitle = (StrokeTextView) ViewBindings.findChildViewById(root, id);
      if (stvLikedTitle == null) {
        break missingId;
      }

      id = R.id.tv_like_title;
      TextView tvLikeTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_liked_title;
      TextView tvLikedTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvLikedTitle == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = (ViewPager2) ViewBindings.findChildViewById(root, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new LikesFragmentBinding((ConstraintLayout) root, clLike, clLiked, ivLikeTileBg,
          ivLikedTileBg, stvLikeTitle, stvLikedTitle, tvLikeTitle, tvLikedTitle, vpContainer);
    }
    // id holds the value set just before the failed check. For example, if vp_container is
    // missing, the message names vp_container.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
