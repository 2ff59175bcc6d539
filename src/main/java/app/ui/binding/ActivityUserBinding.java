/*
 * Inflates the activity_user layout and exposes its root FrameLayout, the llPpvGuide LinearLayout
 * and the RecyclerView as final fields. Callers use one of the static inflate methods, then
 * getRoot for the view to show; the constructor only stores the references it is given. inflate
 * checks that each required child id exists before building the binding, and throws
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout llPpvGuide;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityUserBinding(@NonNull FrameLayout rootLayout, @NonNull LinearLayout llPpvGuide,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.llPpvGuide = llPpvGuide;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true the view is added just
    // below, and parent must then be non-null or addView throws.
    View rootView = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // layout_handler is only checked for presence and is not kept in a field, but its absence
      // still fails inflation.
      id = R.id.layout_handler;
      FrameLayout layoutHandler = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHandler == null) {
        break missingId;
      }

      id = R.id.ll_ppv_guide;
      LinearLayout llPpvGuide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPpvGuide == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new ActivityUserBinding(rootLayout, llPpvGuide, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
