/*
 * Binds item_bai_shun_game: a ConstraintLayout root holding a RecyclerView and a title TextView.
 * inflate resolves the RecyclerView under the layout ID recyclerview and stores it in the
 * recyclerView field, then finds tvTitle. If either lookup returns null, control falls out of the
 * labelled block and an exception naming that ID is thrown, so inflate builds a binding only from
 * views it found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

/**
 * ViewBinding for {@code item_bai_shun_game.xml}
 *
 */

public final class ItemBaiShunGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public ItemBaiShunGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaiShunGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaiShunGameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bai_shun_game, parent, false);
    // addView runs before the lookups, so if a required view is missing, the exception is thrown
    // with the root already attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerview;
      // findChildViewById searches the root's descendants for the ID and returns null rather than
      // throwing when no view has it.
      RecyclerView recyclerview = ViewBindings.findChildViewById(root, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBaiShunGameBinding((ConstraintLayout) root, recyclerview, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
