/*
 * Binds the three child views of the panel layout into typed fields, following the same inflate,
 * look up and construct path as the other bindings here. inflate throws a NullPointerException
 * naming the first of beauty, panel or sticker that is absent, checked in that order, and
 * otherwise casts the root to ConstraintLayout.
 */
package app.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmerex.base.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the ImageView found under id beauty.
   */
  @NonNull
  public final ImageView beautyButton;

  @NonNull
  public final FrameLayout panelFrame;

  /**
   * Holds the ImageView found under id sticker.
   */
  @NonNull
  public final ImageView stickerView;

  public PanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView beautyButton,
      @NonNull FrameLayout panelFrame, @NonNull ImageView stickerView) {
    this.rootView = rootView;
    this.beautyButton = beautyButton;
    this.panelFrame = panelFrame;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.beauty;
      ImageView beauty = ViewBindings.findChildViewById(root, id);
      if (beauty == null) {
        break missingId;
      }

      id = R.id.panel;
      FrameLayout panel = ViewBindings.findChildViewById(root, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = ViewBindings.findChildViewById(root, id);
      if (sticker == null) {
        break missingId;
      }

      return new PanelBinding((ConstraintLayout) root, beauty, panel, sticker);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
