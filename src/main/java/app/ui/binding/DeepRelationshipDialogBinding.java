package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the dialog_deep_relationship_get_more_intimate layout, a FrameLayout root with two
 * SimpleDraweeView avatars, two FrameLayout containers and a TextView. inflate creates the tree,
 * then checks six ids in order inside a labeled block. The first missing view ends the block with
 * its id recorded, and inflate throws a NullPointerException naming that id. Otherwise it returns
 * a binding whose final fields hold the found views.
 */
public final class DeepRelationshipDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView leftAvatar;

  @NonNull
  public final SimpleDraweeView rightAvatar;

  @NonNull
  public final FrameLayout manLayer;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final FrameLayout womenLayer;

  /**
   * The argument order here must match the order used in the return inside inflate; two
   * SimpleDraweeView and two FrameLayout parameters could be swapped without a compile error.
   */
  public DeepRelationshipDialogBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView leftAvatar, @NonNull SimpleDraweeView rightAvatar,
      @NonNull FrameLayout manLayer, @NonNull TextView continueText,
      @NonNull FrameLayout womenLayer) {
    this.rootView = rootView;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.manLayer = manLayer;
    this.continueText = continueText;
    this.womenLayer = womenLayer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeepRelationshipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent LayoutParams until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepRelationshipDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is used only for LayoutParams; when attachToParent is true the next line adds the
    // view, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_deep_relationship_get_more_intimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Order matters for error reporting: with imgBg present but ivRightAvatar absent, the break
    // leaves id as R.id.ivRightAvatar and the later man, tvContinue and women lookups never run.
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(root, R.id.imgBg);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ivLeftAvatar;
      SimpleDraweeView leftAvatar = ViewBindings.findChildViewById(root, R.id.ivLeftAvatar);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.ivRightAvatar;
      SimpleDraweeView rightAvatar = ViewBindings.findChildViewById(root, R.id.ivRightAvatar);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.man;
      // The man and women ids are typed as FrameLayout, so the layout must declare FrameLayout or
      // a subclass for these views.
      FrameLayout manLayer = ViewBindings.findChildViewById(root, R.id.man);
      if (manLayer == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView continueText = ViewBindings.findChildViewById(root, R.id.tvContinue);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.women;
      FrameLayout womenLayer = ViewBindings.findChildViewById(root, R.id.women);
      if (womenLayer == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout, or ClassCastException is
      // thrown.
      return new DeepRelationshipDialogBinding((FrameLayout) root, leftAvatar, rightAvatar,
          manLayer, continueText, womenLayer);
    }
    // id holds the failed lookup here; getResourceName yields its package:type/entry form for the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
