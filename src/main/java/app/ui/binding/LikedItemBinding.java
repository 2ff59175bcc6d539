/*
 * Inflates the item_liked layout and keeps its root ConstraintLayout with seven child views:
 * imgHi, imgIndex, onlineView, two text views, and two overlay views kept as plain View. Every
 * lookup must succeed in the order written, or inflate throws a NullPointerException naming the
 * first missing id. Each view found is stored in a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.app.widget.AmoOnlineView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LikedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgHi;

  @NonNull
  public final SimpleDraweeView imgIndex;

  @NonNull
  public final AmoOnlineView onlineView;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vOverlayBottom;

  @NonNull
  public final View vOverlayTop;

  /**
   * The constructor only assigns fields and does no checking; inflate is the path that guarantees
   * every view is present.
   */
  public LikedItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imgHi,
      @NonNull SimpleDraweeView imgIndex, @NonNull AmoOnlineView onlineView,
      @NonNull TextView tvLocationDesc, @NonNull TextView tvName, @NonNull View vOverlayBottom,
      @NonNull View vOverlayTop) {
    this.rootLayout = rootLayout;
    this.imgHi = imgHi;
    this.imgIndex = imgIndex;
    this.onlineView = onlineView;
    this.tvLocationDesc = tvLocationDesc;
    this.tvName = tvName;
    this.vOverlayBottom = vOverlayBottom;
    this.vOverlayTop = vOverlayTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LikedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikedItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always passed false, so rootView is the item root. A true attachToParent
    // needs a non-null parent, and attaching happens before the lookups, so a failure leaves the
    // root attached.
    View rootView = inflater.inflate(R.layout.item_liked, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If both tvLocationDesc and v_overlay_top were missing, the first break would leave id at
    // tvLocationDesc, and only that id would be reported.
    missingId: {
      id = R.id.imgHi;
      ImageView imgHi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHi == null) {
        break missingId;
      }

      id = R.id.imgIndex;
      SimpleDraweeView imgIndex = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (imgIndex == null) {
        break missingId;
      }

      id = R.id.onlineView;
      AmoOnlineView onlineView = (AmoOnlineView) ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.tvLocationDesc;
      TextView tvLocationDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_overlay_bottom;
      // The overlays are looked up without a cast, so any view type with this id is accepted; only
      // its absence fails.
      View vOverlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (vOverlayBottom == null) {
        break missingId;
      }

      id = R.id.v_overlay_top;
      View vOverlayTop = ViewBindings.findChildViewById(rootView, id);
      if (vOverlayTop == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LikedItemBinding((ConstraintLayout) rootView, imgHi, imgIndex, onlineView,
          tvLocationDesc, tvName, vOverlayBottom, vOverlayTop);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
