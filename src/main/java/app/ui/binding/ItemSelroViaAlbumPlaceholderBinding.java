/*
 * Inflates the item_privacy_media_album_placeholder layout and exposes its ConstraintLayout root
 * and its single text view, tv_text, as final fields. Both inflate overloads end in the
 * three-argument one, which attaches to the parent only when asked and throws if tv_text is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelroViaAlbumPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvText;

  public ItemSelroViaAlbumPlaceholderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvText) {
    this.rootLayout = rootLayout;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSelroViaAlbumPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelroViaAlbumPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The resource inflated is item_privacy_media_album_placeholder, whose name differs from this
    // class name.
    View root = inflater.inflate(R.layout.item_privacy_media_album_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A missing tv_text breaks out to the throw, which puts that id's resource name into the
    // NullPointerException message.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemSelroViaAlbumPlaceholderBinding((ConstraintLayout) root, tvText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
