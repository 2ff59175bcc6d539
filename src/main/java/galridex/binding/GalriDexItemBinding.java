/*
 * Binds the two children of the item_sign_in_history layout, an avatar image and a date text, to
 * final fields. inflate builds the tree, optionally attaches it, checks both children by ID, and
 * throws an exception naming the first one that is absent.
 */
package galridex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.user.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} for {@code item_sign_in_history.xml}.
 */
public final class GalriDexItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView dateText;

  public GalriDexItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView avatarImage, @NonNull TextView dateText) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GalriDexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not generated;
    // the three-argument form with a parent resolves them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalriDexItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_in_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // If iv_avatar is found but tv_date is not, id holds R.id.tv_date at the break, and the
    // exception below names that view.
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(root, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(root, id);
      if (dateText == null) {
        break missingId;
      }

      return new GalriDexItemBinding((ConstraintLayout) root, avatarImage, dateText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
