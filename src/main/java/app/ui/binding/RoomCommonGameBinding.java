/*
 * Inflates a layout whose single bound child is a RecyclerView and pairs it with the
 * ConstraintLayout root. With only one lookup there is no running missingId. A missing list throws
 * at once with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

/**
 * View ViewBinding for res/layout/fragment_room_common_game.xml
 */
public final class RoomCommonGameBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RoomCommonGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomCommonGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomCommonGameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens only when asked, and then
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_room_common_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The search covers the root's children and their descendants, not the root itself, so the
    // list must be nested inside it.
    RecyclerView recyclerView = ViewBindings.findChildViewById(root,
          R.id.rv_room_common_game);
    if (recyclerView == null) {
      String resourceName = root.getResources().getResourceName(R.id.rv_room_common_game);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root element must be a ConstraintLayout for this cast to succeed.
    return new RoomCommonGameBinding((ConstraintLayout) root, recyclerView);
  }
}
