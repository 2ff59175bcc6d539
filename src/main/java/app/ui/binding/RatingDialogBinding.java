/*
 * Binds the dialog_rating layout, whose root must be a FrameLayout. The three-argument inflate
 * inflates without attaching, adds the root to the parent when asked, and looks up twelve child
 * IDs in a fixed order. It stops at the first absent one with a NullPointerException naming that
 * ID. Eight of the found views become fields alongside the root, and the other four only have to
 * exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;

public final class RatingDialogBinding implements androidx.viewbinding.ViewBinding {

  @NonNull public final FrameLayout root;

  @NonNull public final ImageView ivClose;

  @NonNull public final LinearLayout llContainer;

  @NonNull public final NestedScrollView nsvContainer;

  @NonNull public final RatingBar ratingBar;

  @NonNull public final TextView tvContinue;

  @NonNull public final TextView tvSubTitle;

  @NonNull public final TextView tvSuggestion;

  @NonNull public final TextView tvSuggestionContent;

  /**
   * Arguments are matched by position, and four adjacent parameters are TextViews. A reordering at
   * the call site would compile and silently bind the wrong views.
   */
  public RatingDialogBinding(
      @NonNull FrameLayout root,
      @NonNull ImageView ivClose,
      @NonNull LinearLayout llContainer,
      @NonNull NestedScrollView nsvContainer,
      @NonNull RatingBar ratingBar,
      @NonNull TextView tvContinue,
      @NonNull TextView tvSubTitle,
      @NonNull TextView tvSuggestion,
      @NonNull TextView tvSuggestionContent) {
    this.root = root;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.nsvContainer = nsvContainer;
    this.ratingBar = ratingBar;
    this.tvContinue = tvContinue;
    this.tvSubTitle = tvSubTitle;
    this.tvSuggestion = tvSuggestion;
    this.tvSuggestionContent = tvSuggestionContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Inflates RatingDialogBinding from {@link LayoutInflater#from(Context)}. */
  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes produce no layout parameters, and the
    // dialog view is returned unattached.
    return inflate(inflater, null, false);
  }

  /** Inflates RatingDialogBinding from {@link LayoutInflater#from(Context)}. */
  @NonNull
  public static RatingDialogBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the returned view is the FrameLayout root, not the
    // parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    // id is assigned before each lookup, so after any break it holds exactly the view that was not
    // found.
    missingId:
    {
      // The barrier is found and checked but not stored, so its absence aborts the bind just as a
      // visible view's would.
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(root, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = (NestedScrollView) ViewBindings.findChildViewById(root, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(root, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvContinue == null) {
        break missingId;
      }

      // tv_desc is required to exist even though the binding keeps no field for it.
      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_content;
      TextView tvSuggestionContent = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSuggestionContent == null) {
        break missingId;
      }

      // The view under tvTitle is cast to StrokeTextView, not TextView. A plain TextView here
      // throws ClassCastException instead of reaching the missing-ID path.
      id = R.id.tvTitle;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top-level view is not a
      // FrameLayout.
      return new RatingDialogBinding(
          (FrameLayout) root,
          ivClose,
          llContainer,
          nsvContainer,
          ratingBar,
          tvContinue,
          tvSubTitle,
          tvSuggestion,
          tvSuggestionContent);
    }
    // For example, if rating_bar is absent, the lookups from tv_continue onward never run and the
    // message names rating_bar by its full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
