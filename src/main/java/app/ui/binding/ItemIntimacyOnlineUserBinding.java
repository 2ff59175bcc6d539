/*
 * Inflates the item_intimacy_online_uer layout and exposes its root, avatar image and online icon.
 * The two-argument inflate checks four children in order (avatar, charm, icon_online, name) and
 * constructs the binding only after every one is found. The first absent child stops the checks
 * and becomes a NullPointerException carrying that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class ItemIntimacyOnlineUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView iconOnline;

  public ItemIntimacyOnlineUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView charm, @NonNull ImageView iconOnline,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.iconOnline = iconOnline;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntimacyOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntimacyOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the inflated root itself; a given parent only provides
    // layout params here, and the view is added to it below when requested.
    View rootView = inflater.inflate(R.layout.item_intimacy_online_uer, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which then needs a non-null parent.
      parent.addView(rootView);
    }
    // Breaks out with the id of the first missing view.
    int id;
    // A break skips the return, so control falls through to the throw with id naming the view that
    // failed.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.charm;
      TextView charm = ViewBindings.findChildViewById(rootView, R.id.charm);
      if (charm == null) {
        break missingId;
      }

      id = R.id.icon_online;
      ImageView iconOnline = ViewBindings.findChildViewById(rootView, R.id.icon_online);
      if (iconOnline == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      return new ItemIntimacyOnlineUserBinding((ConstraintLayout) rootView, avatar, charm,
          iconOnline, name);
    }
    // getResourceName gives the full package:type/entry form; for example, a missing name view
    // yields a message ending in ":id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
