/*
 * Binds the view_voice_room_notice layout, a LinearLayout holding a notice editor with bubble,
 * delete, movable and immovable areas, to a holder of typed references. Both inflate overloads end
 * in bind, which can also be called on a view inflated elsewhere. bind looks up each child in
 * order and either returns a fully populated binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.feature.lantaren.view.NoticeEditView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for view_voice_room_notice.xml
 */
public final class NoticeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NoticeEditView edtContent;

  @NonNull
  public final FrameLayout flWrap;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout rlBubble;

  @NonNull
  public final RelativeLayout rlDeleteArea;

  @NonNull
  public final ConstraintLayout rlMovableArea;

  @NonNull
  public final View viewImmovableArea;

  @NonNull
  public final View viewReset;

  public NoticeViewBinding(@NonNull LinearLayout root, @NonNull NoticeEditView edtContent,
      @NonNull FrameLayout flWrap, @NonNull ImageView ivDelete,
      @NonNull ConstraintLayout rlBubble, @NonNull RelativeLayout rlDeleteArea,
      @NonNull ConstraintLayout rlMovableArea, @NonNull View viewImmovableArea,
      @NonNull View viewReset) {
    this.root = root;
    this.edtContent = edtContent;
    this.flWrap = flWrap;
    this.ivDelete = ivDelete;
    this.rlBubble = rlBubble;
    this.rlDeleteArea = rlDeleteArea;
    this.rlMovableArea = rlMovableArea;
    this.viewImmovableArea = viewImmovableArea;
    this.viewReset = viewReset;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static NoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_voice_room_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind keeps a single lookup path, so inflating and binding an existing view
    // apply the same presence checks.
    return bind(root);
  }

  @NonNull
  public static NoticeViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a lookup fails and breaks out of the labeled
    // block, it still holds the id that was missing.
    int id;
    // The labeled block stands in for repeated throw statements: any null result breaks out to the
    // single throw after the block, while full success returns from inside it, so the code after
    // the block runs only on failure. For example, if rl_bubble is absent, id equals
    // R.id.rl_bubble at the break and that name appears in the message.
    missingId: {
      id = R.id.edt_content;
      NoticeEditView edtContent = (NoticeEditView) ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.fl_wrap;
      FrameLayout flWrap = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flWrap == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_bubble;
      ConstraintLayout rlBubble = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBubble == null) {
        break missingId;
      }

      id = R.id.rl_delete_area;
      RelativeLayout rlDeleteArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteArea == null) {
        break missingId;
      }

      id = R.id.rl_movable_area;
      ConstraintLayout rlMovableArea =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMovableArea == null) {
        break missingId;
      }

      id = R.id.view_immovable_area;
      View viewImmovableArea = ViewBindings.findChildViewById(rootView, id);
      if (viewImmovableArea == null) {
        break missingId;
      }

      id = R.id.view_reset;
      View viewReset = ViewBindings.findChildViewById(rootView, id);
      if (viewReset == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException even though every child was found.
      return new NoticeViewBinding((LinearLayout) rootView, edtContent, flWrap, ivDelete, rlBubble,
          rlDeleteArea, rlMovableArea, viewImmovableArea, viewReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
