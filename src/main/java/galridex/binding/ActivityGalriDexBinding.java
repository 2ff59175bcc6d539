/*
 * Binds the views of the activity_sign_in_history layout to typed, final fields so callers can
 * reach them without repeated ID lookups. Callers get an instance through one of the inflate
 * methods. Inflation builds the tree, optionally adds it to a parent, and then looks up every
 * required child by ID in a fixed order. The binding is constructed only once all of them are
 * found, and the first absent child stops the sequence with an exception naming its resource. The
 * fields are assigned once in the constructor and never change, so a binding stays tied to the one
 * view tree it was built from.
 */
package galridex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.user.R;
import com.obvovik.app.view.StatusBarHeightView;
import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.app.view.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} for {@code activity_sign_in_history.xml}.
 */
public final class ActivityGalriDexBinding implements ViewBinding {
  /**
   * Root of the inflated tree; inflate casts the layout's top element to this type, and getRoot
   * hands it back.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView goldImage;

  @NonNull
  public final ImageView monthNextImage;

  @NonNull
  public final ImageView monthPreImage;

  @NonNull
  public final ImageView statusFourteenImage;

  @NonNull
  public final ImageView statusSevenImage;

  @NonNull
  public final ImageView statusThirtyImage;

  @NonNull
  public final ProgressBar progressFourteen;

  @NonNull
  public final ProgressBar progressSeven;

  @NonNull
  public final ProgressBar progressThirty;

  @NonNull
  public final RecyclerView galriDexList;

  @NonNull
  public final TextView curDaysText;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final StrokeTextView goldEightText;

  @NonNull
  public final StrokeTextView goldFourteenText;

  @NonNull
  public final StrokeTextView goldOneText;

  @NonNull
  public final TextView monthShortText;

  @NonNull
  public final TextView signedDaysText;

  @NonNull
  public final TextView statusFourteenText;

  @NonNull
  public final TextView statusSevenText;

  @NonNull
  public final TextView statusThirtyText;

  public ActivityGalriDexBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView goldImage, @NonNull ImageView monthNextImage,
      @NonNull ImageView monthPreImage, @NonNull ImageView statusFourteenImage,
      @NonNull ImageView statusSevenImage, @NonNull ImageView statusThirtyImage,
      @NonNull ProgressBar progressFourteen, @NonNull ProgressBar progressSeven,
      @NonNull ProgressBar progressThirty, @NonNull RecyclerView galriDexList,
      @NonNull TextView curDaysText, @NonNull TextView daysText,
      @NonNull StrokeTextView goldEightText, @NonNull StrokeTextView goldFourteenText,
      @NonNull StrokeTextView goldOneText, @NonNull TextView monthShortText,
      @NonNull TextView signedDaysText, @NonNull TextView statusFourteenText,
      @NonNull TextView statusSevenText, @NonNull TextView statusThirtyText) {
    this.rootLayout = rootLayout;
    this.goldImage = goldImage;
    this.monthNextImage = monthNextImage;
    this.monthPreImage = monthPreImage;
    this.statusFourteenImage = statusFourteenImage;
    this.statusSevenImage = statusSevenImage;
    this.statusThirtyImage = statusThirtyImage;
    this.progressFourteen = progressFourteen;
    this.progressSeven = progressSeven;
    this.progressThirty = progressThirty;
    this.galriDexList = galriDexList;
    this.curDaysText = curDaysText;
    this.daysText = daysText;
    this.goldEightText = goldEightText;
    this.goldFourteenText = goldFourteenText;
    this.goldOneText = goldOneText;
    this.monthShortText = monthShortText;
    this.signedDaysText = signedDaysText;
    this.statusFourteenText = statusFourteenText;
    this.statusSevenText = statusSevenText;
    this.statusThirtyText = statusThirtyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object inflate produced as the layout root, so adding this view to a
    // container shows the whole bound tree.
    return rootLayout;
  }

  @NonNull
  public static ActivityGalriDexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
    // layout parameters; the three-argument form with a parent resolves them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalriDexBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so that the root's layout parameters are generated for
    // that container.
    View root = inflater.inflate(R.layout.activity_sign_in_history, parent, false);
    // Attaching happens before the child checks, so a missing child is reported after the view has
    // already been added to parent. Passing true with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID just tried. For
    // example, if iv_gold is found but iv_month_next is not, id equals R.id.iv_month_next at the
    // break and the thrown message names that resource. Reaching the return inside means every
    // lookup succeeded.
    missingId: {
      id = R.id.iv_gold;
      // findChildViewById searches under root and returns null when no view carries the ID. Its
      // result is assigned to the declared type, so a view of another class at this ID raises
      // ClassCastException instead of null.
      ImageView goldImage = ViewBindings.findChildViewById(root, id);
      if (goldImage == null) {
        break missingId;
      }

      id = R.id.iv_month_next;
      ImageView monthNextImage = ViewBindings.findChildViewById(root, id);
      if (monthNextImage == null) {
        break missingId;
      }

      id = R.id.iv_month_pre;
      ImageView monthPreImage = ViewBindings.findChildViewById(root, id);
      if (monthPreImage == null) {
        break missingId;
      }

      id = R.id.iv_status_fourteen;
      ImageView statusFourteenImage = ViewBindings.findChildViewById(root, id);
      if (statusFourteenImage == null) {
        break missingId;
      }

      id = R.id.iv_status_seven;
      ImageView statusSevenImage = ViewBindings.findChildViewById(root, id);
      if (statusSevenImage == null) {
        break missingId;
      }

      id = R.id.iv_status_thirty;
      ImageView statusThirtyImage = ViewBindings.findChildViewById(root, id);
      if (statusThirtyImage == null) {
        break missingId;
      }

      id = R.id.pb_progress_fourteen;
      ProgressBar progressFourteen = ViewBindings.findChildViewById(root, id);
      if (progressFourteen == null) {
        break missingId;
      }

      id = R.id.pb_progress_seven;
      ProgressBar progressSeven = ViewBindings.findChildViewById(root, id);
      if (progressSeven == null) {
        break missingId;
      }

      id = R.id.pb_progress_thirty;
      ProgressBar progressThirty = ViewBindings.findChildViewById(root, id);
      if (progressThirty == null) {
        break missingId;
      }

      id = R.id.rv_sign_in_history;
      RecyclerView galriDexList = ViewBindings.findChildViewById(root, id);
      if (galriDexList == null) {
        break missingId;
      }

      // The status bar and toolbar views must exist for inflation to succeed, although the binding
      // keeps no field for them.
      id = R.id.status;
      StatusBarHeightView status = ViewBindings.findChildViewById(root, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cur_days;
      TextView curDaysText = ViewBindings.findChildViewById(root, id);
      if (curDaysText == null) {
        break missingId;
      }

      // This unit label, like the reward, other unit and subtitle texts below, is a required child
      // that is checked but not stored.
      id = R.id.tv_cur_days_unit;
      TextView curDaysUnitText = ViewBindings.findChildViewById(root, id);
      if (curDaysUnitText == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView daysText = ViewBindings.findChildViewById(root, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.tv_gold_eight;
      StrokeTextView goldEightText = ViewBindings.findChildViewById(root, id);
      if (goldEightText == null) {
        break missingId;
      }

      id = R.id.tv_gold_fourteen;
      StrokeTextView goldFourteenText = ViewBindings.findChildViewById(root, id);
      if (goldFourteenText == null) {
        break missingId;
      }

      id = R.id.tv_gold_one;
      StrokeTextView goldOneText = ViewBindings.findChildViewById(root, id);
      if (goldOneText == null) {
        break missingId;
      }

      id = R.id.tv_month_short;
      TextView monthShortText = ViewBindings.findChildViewById(root, id);
      if (monthShortText == null) {
        break missingId;
      }

      id = R.id.tv_receive_reward;
      TextView receiveRewardText = ViewBindings.findChildViewById(root, id);
      if (receiveRewardText == null) {
        break missingId;
      }

      id = R.id.tv_signed_days;
      TextView signedDaysText = ViewBindings.findChildViewById(root, id);
      if (signedDaysText == null) {
        break missingId;
      }

      id = R.id.tv_status_fourteen;
      TextView statusFourteenText = ViewBindings.findChildViewById(root, id);
      if (statusFourteenText == null) {
        break missingId;
      }

      id = R.id.tv_status_fourteen_unit;
      TextView statusFourteenUnitText = ViewBindings.findChildViewById(root, id);
      if (statusFourteenUnitText == null) {
        break missingId;
      }

      id = R.id.tv_status_seven;
      TextView statusSevenText = ViewBindings.findChildViewById(root, id);
      if (statusSevenText == null) {
        break missingId;
      }

      id = R.id.tv_status_seven_unit;
      TextView statusSevenUnitText = ViewBindings.findChildViewById(root, id);
      if (statusSevenUnitText == null) {
        break missingId;
      }

      id = R.id.tv_status_thirty;
      TextView statusThirtyText = ViewBindings.findChildViewById(root, id);
      if (statusThirtyText == null) {
        break missingId;
      }

      id = R.id.tv_status_thirty_unit;
      TextView statusThirtyUnitText = ViewBindings.findChildViewById(root, id);
      if (statusThirtyUnitText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast assumes the layout's top element is a
      // ConstraintLayout and throws ClassCastException otherwise, since the root, unlike the
      // children, is not checked by ID.
      return new ActivityGalriDexBinding((ConstraintLayout) root, goldImage,
          monthNextImage, monthPreImage, statusFourteenImage, statusSevenImage, statusThirtyImage,
          progressFourteen, progressSeven, progressThirty, galriDexList, curDaysText, daysText,
          goldEightText, goldFourteenText, goldOneText, monthShortText, signedDaysText,
          statusFourteenText, statusSevenText, statusThirtyText);
    }
    // Turns the failing ID into its full resource name, in package:type/entry form, so the message
    // identifies which view the inflated layout lacks.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
