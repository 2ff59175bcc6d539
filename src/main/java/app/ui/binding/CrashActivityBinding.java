/*
 * Inflates the crash screen layout and wraps its root together with a text view and a button, so
 * callers reach those children through fields instead of repeated lookups. Both inflate overloads
 * end in the three-argument one, which throws a NullPointerException naming the missing child when
 * the layout lacks one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

public final class CrashActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView logText;

  @NonNull
  public final Button restartButton;

  public CrashActivityBinding(@NonNull LinearLayout root, @NonNull TextView logText,
      @NonNull Button restartButton) {
    this.root = root;
    this.logText = logText;
    this.restartButton = restartButton;
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below;
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_crash_happended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each required child is looked up in turn; the first missing one leaves with its id set.
    missingId: {
      id = R.id.log;
      TextView logText = ViewBindings.findChildViewById(root, id);
      if (logText == null) {
        break missingId;
      }

      id = R.id.restart;
      Button restartButton = ViewBindings.findChildViewById(root, id);
      if (restartButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws a
      // ClassCastException here.
      return new CrashActivityBinding((LinearLayout) root, logText, restartButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
