/*
 * Provides typed references to the close button, tag list, continue label and title of a
 * label-selection dialog layout. inflate requires all four children to be found before it builds
 * the binding. The RecyclerView field is handed over exactly as the layout defines it, with
 * nothing set on it here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;

public final class AlvoRixTaskSelectLabelDialogBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgClose;

  @NonNull
  public final RecyclerView rvAllTag;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  public AlvoRixTaskSelectLabelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgClose, @NonNull RecyclerView rvAllTag, @NonNull TextView tvContinue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvAllTag = rvAllTag;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlvoRixTaskSelectLabelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form called with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlvoRixTaskSelectLabelDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_girl_task_select_label_dialog, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView,
    // before any child is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The first required child that is missing leaves the block and is reported below.
    missingId:
    {
      // Lookups run in this order, so when several views are missing only the first one in the
      // sequence reaches the error message. For example, if imgClose is among them, imgClose is
      // the one reported.
      id = R.id.imgClose;
      ImageButton imgClose = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvAllTag;
      RecyclerView rvAllTag = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (rvAllTag == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The top-level element must be a ConstraintLayout; otherwise the cast throws
      // ClassCastException, and it does so only after all four lookups have passed.
      return new AlvoRixTaskSelectLabelDialogBinding((ConstraintLayout) root, imgClose, rvAllTag,
          tvContinue, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

}
