/*
 * Inflates item_crash_log and exposes its LinearLayout root, a SafeTextView for content, and two
 * TextViews named copy and title. inflate resolves the three children in the order content, copy,
 * title; the first one not found ends the labeled block and throws NullPointerException naming its
 * resource. getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.obvovik.app.view.textview.SafeTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCrashLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SafeTextView content;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView title;

  public ItemCrashLogBinding(@NonNull LinearLayout rootLayout, @NonNull SafeTextView content,
      @NonNull TextView copy, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.content = content;
    this.copy = copy;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCrashLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrashLogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_crash_log, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The content and title ids are read from another package's R class rather than the app's
      // own, so the lookup succeeds only if the layout's views carry those same id values.
      id = com.appsflyer.R.id.content;
      // The cast assumes the view with this id is a SafeTextView; a view of another type throws
      // ClassCastException instead of the missing-view error.
      SafeTextView content = (SafeTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast to LinearLayout, which
      // throws if the layout root has another type.
      return new ItemCrashLogBinding((LinearLayout) rootView, content, copy, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
