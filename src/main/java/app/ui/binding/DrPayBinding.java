/*
 * Inflates the activity_dr_pay layout and wraps it in a binding object that exposes the root and
 * eight named child views as final fields. The static inflate methods create every instance: each
 * looks up all eleven required children by ID and, on success, passes nine of these views to the
 * constructor. The tips, tv_refresh and vap_view lookups must succeed, but those views are not
 * kept as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.qgame.animplayer.AnimView;
import com.obvovik.app.view.text.DottedLineTextView;
import com.obvovik.heyo.R;

public final class DrPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final DottedLineTextView etHeartText;

  @NonNull
  public final LinearLayout imgChangeText;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftStatus;

  /**
   * Stores the references without checking them; the inflate path only calls this after every
   * lookup has returned a non-null view.
   */
  public DrPayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHeader,
      @NonNull DottedLineTextView etHeartText, @NonNull LinearLayout imgChangeText,
      @NonNull ImageView imgGift, @NonNull Toolbar toolbar, @NonNull TextView tvContinue,
      @NonNull TextView tvGift, @NonNull TextView tvGiftStatus) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.etHeartText = etHeartText;
    this.imgChangeText = imgChangeText;
    this.imgGift = imgGift;
    this.toolbar = toolbar;
    this.tvContinue = tvContinue;
    this.tvGift = tvGift;
    this.tvGiftStatus = tvGiftStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DrPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout is inflated without parent layout params,
    // for example for use as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrPayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. The parent
    // still supplies layout params, and attaching happens separately below. The parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dr_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the error path, with id still holding the ID that failed.
    // For example, if imgGift is absent, the first three lookups succeed and the break leaves id
    // equal to R.id.imgGift.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(root, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.etHeartText;
      DottedLineTextView etHeartText = ViewBindings.findChildViewById(root, id);
      if (etHeartText == null) {
        break missingId;
      }

      id = R.id.imgChangeText;
      LinearLayout imgChangeText = ViewBindings.findChildViewById(root, id);
      if (imgChangeText == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(root, id);
      if (imgGift == null) {
        break missingId;
      }

      // This view must be present even though it is not passed to the binding.
      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(root, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(root, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(root, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGiftStatus;
      TextView tvGiftStatus = ViewBindings.findChildViewById(root, id);
      if (tvGiftStatus == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(root, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.vap_view;
      AnimView vapView = ViewBindings.findChildViewById(root, id);
      if (vapView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DrPayBinding((ConstraintLayout) root, clHeader, etHeartText, imgChangeText,
          imgGift, toolbar, tvContinue, tvGift, tvGiftStatus);
    }
    // Converts the numeric ID into its "package:type/entry" resource name for a readable error
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
