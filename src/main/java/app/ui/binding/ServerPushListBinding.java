/*
 * Inflates a list screen with a RecyclerView and an included toolbar, and keeps the RelativeLayout
 * root and the list. Both children are looked up in order, and the first missing one is named in a
 * NullPointerException. The toolbar view is handed to ToolbarBinding.bind before the holder is
 * built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

/**
 * View ViewBinding for res/layout/activity_server_push_list.xml
 */
public final class ServerPushListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ServerPushListBinding(@NonNull RelativeLayout rootView,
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
  public static ServerPushListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerPushListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attaching is deferred. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_server_push_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The list is checked first and then the toolbar. If only the toolbar is absent, missingId has
    // already become R.id.toolbar.
    int missingId = R.id.recyclerview;
    RecyclerView recyclerview = ViewBindings.findChildViewById(root, R.id.recyclerview);
    if (recyclerview != null) {
      missingId = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
      if (toolbar != null) {
        // Any exception from this call propagates out of inflate, and no ServerPushListBinding is
        // returned in that case.
        ToolbarBinding.bind(toolbar);
        // The layout root must be a RelativeLayout, or the cast throws ClassCastException.
        return new ServerPushListBinding((RelativeLayout) root, recyclerview);
      }
    }
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
