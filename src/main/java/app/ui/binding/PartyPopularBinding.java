/*
 * Inflates the item_party_popular layout and exposes its root ConstraintLayout, a
 * ShapeableImageView, a RecyclerView, two TextViews and a MarqueeTextView in final fields. The
 * three-argument inflate method resolves each child by its camel-case id in a fixed order. It
 * returns the binding only when all five are present, and otherwise throws, naming the first
 * absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvovik.app.widget.textview.MarqueeTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;

public final class PartyPopularBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final MarqueeTextView tvTitle;

  public PartyPopularBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView ivAvatar, @NonNull RecyclerView rvAvatar,
      @NonNull TextView tvFlow, @NonNull TextView tvTag, @NonNull MarqueeTextView tvTitle) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.rvAvatar = rvAvatar;
    this.tvFlow = tvFlow;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PartyPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyPopularBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false so that the call returns the inflated view itself. Attaching is then done
    // explicitly, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_party_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // The child found under ivAvatar must be a ShapeableImageView. A plainer image view with
      // that id would make this cast throw ClassCastException.
      ShapeableImageView ivAvatar =
          (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rvAvatar;
      // rvAvatar is only found and cast here; setting its layout manager or adapter is left to
      // whoever holds the binding.
      RecyclerView rvAvatar = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.tvFlow;
      TextView tvFlow = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvTitle must be a MarqueeTextView or one of its subclasses, or this cast throws.
      MarqueeTextView tvTitle =
          (MarqueeTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PartyPopularBinding((ConstraintLayout) root, ivAvatar, rvAvatar, tvFlow,
          tvTag, tvTitle);
    }
    // The failing id is the last one assigned. For example, if ivAvatar, rvAvatar and tvFlow are
    // found but tvTag is not, the exception names tvTag's full resource name and tvTitle is never
    // checked.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
