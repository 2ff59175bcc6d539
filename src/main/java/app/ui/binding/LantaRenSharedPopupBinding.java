/*
 * Wraps the inflated voice_room_shared_popup layout, holding its LinearLayout root and the
 * RecyclerView inside it. Both inflate overloads end in bind, which looks the RecyclerView up by
 * id and either builds the binding or throws a NullPointerException naming the id it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

public final class LantaRenSharedPopupBinding implements androidx.viewbinding.ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  public LantaRenSharedPopupBinding(@NonNull LinearLayout rootView,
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
  public static LantaRenSharedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LantaRenSharedPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; addView
    // attaches the view only when attachToParent is set, which lets the one-argument overload pass
    // a null parent with false.
    View root = inflater.inflate(R.layout.voice_room_shared_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LantaRenSharedPopupBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new LantaRenSharedPopupBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
