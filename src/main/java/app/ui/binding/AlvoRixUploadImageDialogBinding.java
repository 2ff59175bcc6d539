/*
 * Binds the action button, album list, close button and title of an image-upload dialog layout.
 * inflate inflates the layout and can attach it to a parent. It then confirms six children by id
 * in order before building the binding. If any one is missing, creation stops with a
 * NullPointerException that names it. getRoot returns the top-level ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;

public final class AlvoRixUploadImageDialogBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView albumRecyclerview;

  @NonNull
  public final ImageButton imgClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the four child views and the root as given. Nothing here checks them, so the NonNull
   * contract rests on the caller.
   */
  public AlvoRixUploadImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull RecyclerView albumRecyclerview,
      @NonNull ImageButton imgClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.albumRecyclerview = albumRecyclerview;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlvoRixUploadImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlvoRixUploadImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.new_girl_upload_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The first required child that is missing leaves the block and is reported below.
    missingId:
    {
      // Each step stores the id first and only then looks it up. That way id is already set when a
      // break jumps to the throw below.
      id = R.id.action_button;
      Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.album_layout;
      LinearLayout albumLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.album_recyclerview;
      RecyclerView albumRecyclerview = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (albumRecyclerview == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageButton imgClose = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top-level element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new AlvoRixUploadImageDialogBinding((ConstraintLayout) root, actionButton,
          albumRecyclerview, imgClose, tvTitle);
    }
    // Suppose action_button and tvTitle are both absent. The first check breaks with id equal to
    // R.id.action_button, so only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

}
