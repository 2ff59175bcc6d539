/*
 * Inflates item_complete_profile_photo and holds its CardView root plus two ImageViews and three
 * TextViews. inflate looks up all five children in a fixed order and, only when every lookup
 * succeeds, passes them to the constructor along with the root cast to CardView. The first failed
 * lookup leaves the labeled block early and raises NullPointerException with that id's resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class CompleteProfilePhotoBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmoji;

  public CompleteProfilePhotoBinding(@NonNull CardView rootCard, @NonNull ImageView ivDelete,
      @NonNull ImageView ivImage, @NonNull TextView tvCover, @NonNull TextView tvDesc,
      @NonNull TextView tvEmoji) {
    this.rootCard = rootCard;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.tvCover = tvCover;
    this.tvDesc = tvDesc;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootCard;
  }

  @NonNull
  public static CompleteProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_complete_profile_photo, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The order of these lookups sets which id the error reports: if both iv_delete and tv_desc
      // were absent, the message names iv_delete.
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      TextView tvEmoji = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CardView.
      return new CompleteProfilePhotoBinding((CardView) rootView, ivDelete, ivImage, tvCover, tvDesc,
          tvEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
