/*
 * Binds item_amo_user_tag, which holds a RecyclerView and a title TextView under a
 * ConstraintLayout root. Callers get a checked instance through inflate, which looks for each view
 * in order, rvTag then tvTitle, and throws on the first one that is absent. getRoot returns the
 * root so it can be added to a list or container.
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
 * ViewBinding for {@code item_amo_user_tag.xml}
 *
 */

public final class ItemAmoUserTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvTitle;

  public ItemAmoUserTagBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvTag = rvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmoUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmoUserTagBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_amo_user_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(root, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAmoUserTagBinding((ConstraintLayout) root, rvTag, tvTitle);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // message names the missing view. This line is reached only after a break.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
