/*
 * Binds the lanling_normal_dialog2 layout to typed fields for its ConstraintLayout root, three
 * ImageViews, a QMUIConstraintLayout, a RecyclerView and four TextViews. The one-argument inflate
 * passes a null parent and no attaching to the three-argument inflate. That method inflates the
 * layout, optionally adds it to parent, and checks nine child ids in a fixed order. If all are
 * found the constructor stores them; if any is missing, a NullPointerException names the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.obvovik.heyo.R;

public final class NormalDialog2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final QMUIConstraintLayout backgroundLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RecyclerView payloadsList;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView title2Text;

  @NonNull
  public final TextView titleText;

  public NormalDialog2Binding(@NonNull ConstraintLayout root, @NonNull ImageView actionImage,
      @NonNull ImageView backgroundImg, @NonNull QMUIConstraintLayout backgroundLayout,
      @NonNull ImageView close, @NonNull TextView contentText, @NonNull RecyclerView payloadsList,
      @NonNull TextView subTitleText, @NonNull TextView title2Text, @NonNull TextView titleText) {
    this.root = root;
    this.actionImage = actionImage;
    this.backgroundImg = backgroundImg;
    this.backgroundLayout = backgroundLayout;
    this.close = close;
    this.contentText = contentText;
    this.payloadsList = payloadsList;
    this.subTitleText = subTitleText;
    this.title2Text = title2Text;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root field; the constructor stores the root it is given, and inflate passes the
    // cast inflated root.
    return root;
  }

  @NonNull
  public static NormalDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalDialog2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; adding to it happens just below, and attachToParent true
    // with a null parent makes addView throw.
    View rootView = inflater.inflate(R.layout.lanling_normal_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // A break skips the return and falls through to the throw with id still set to the lookup that
    // failed.
    missingId: {
      // The id constant comes from the com.appsflyer R class rather than the app's; the lookup
      // matches on its int value, so the layout's view must carry that same value.
      id = com.appsflyer.R.id.action_image;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.background_img;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.background_layout;
      QMUIConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.payloads_list;
      RecyclerView payloadsList = ViewBindings.findChildViewById(rootView, id);
      if (payloadsList == null) {
        break missingId;
      }

      // The cast runs before the last three lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even when one of those later views is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups resume after the cast; e.g. if only title2_text is absent, sub_title_text passes
      // and the message names title2_text.
      id = R.id.sub_title_text;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.title2_text;
      TextView title2Text = ViewBindings.findChildViewById(rootView, id);
      if (title2Text == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is the one cast earlier, not a fresh cast, so no second type check happens here.
      return new NormalDialog2Binding(root, actionImage, backgroundImg, backgroundLayout, close,
          contentText, payloadsList, subTitleText, title2Text, titleText);
    }
    // The message appends the id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
