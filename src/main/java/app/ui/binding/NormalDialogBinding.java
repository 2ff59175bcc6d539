/*
 * Binds the lanling_normal_dialog layout to typed fields for its FrameLayout root, a close
 * ImageView, two Buttons and three TextViews. The one-argument inflate passes a null parent and no
 * attaching to the three-argument inflate. That method inflates the layout, optionally adds it to
 * parent, and looks up six child ids in a fixed order. If all are found the binding is returned;
 * otherwise the first missing id ends the chain in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class NormalDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public NormalDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull TextView content, @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the view parent-based layout params without adding it;
    // the add happens below and needs a non-null parent.
    View rootView = inflater.inflate(R.layout.lanling_normal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id is updated before each lookup, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The content and title ids are read from the com.appsflyer R class; the layout's views must
      // use those same int values or these lookups return null.
      id = com.appsflyer.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new NormalDialogBinding((FrameLayout) rootView, close, content, primaryButton,
          secondaryButton, subtitle, title);
    }
    // E.g. if subtitle is missing, close through secondary_button passed, id is R.id.subtitle, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
