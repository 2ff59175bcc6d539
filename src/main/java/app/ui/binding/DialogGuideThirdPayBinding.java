/*
 * Inflates the third-pay guide dialog layout and keeps its ConstraintLayout root plus four child
 * views: a close image and three text views. The one-argument inflate delegates with no parent.
 * The full inflate attaches only on request, then looks up thirteen child ids one after another in
 * a labeled block. When all are present it returns an instance holding only four of them.
 * Otherwise the id of the first absent view is turned into its resource name and thrown in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGuideThirdPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  /**
   * Assigns the views as given, with no validation, so direct callers must pass children of this
   * same rootView.
   */
  public DialogGuideThirdPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvContinue, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc2) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvContinue = tvContinue;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideThirdPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null and attachToParent false, so the caller must add the returned root to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideThirdPayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false even when attachToParent is true. This way inflate returns the
    // dialog root, and the optional add happens on the next line.
    View rootView = inflater.inflate(R.layout.dialog_guide_third_pay, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws before any
      // lookup.
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Ids are checked in alphabetical order of their names, which decides the one reported when
    // several are missing. For example, if both imgGift and tvTitle are absent, the message names
    // imgGift.
    missingId: {
      // clRoot, imgBg, imgGift, imgIcon, imgIcon2, item1, item2, tvTitle and tvTitle2 are required
      // to exist but are dropped after the check.
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgIcon2;
      ImageView imgIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon2 == null) {
        break missingId;
      }

      id = R.id.item1;
      ConstraintLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ConstraintLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new DialogGuideThirdPayBinding((ConstraintLayout) rootView, imgClose, tvContinue,
          tvDesc, tvDesc2);
    }
    // At this point id holds the last value assigned before the break, which is the first view
    // found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
