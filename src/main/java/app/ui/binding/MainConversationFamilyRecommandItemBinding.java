/*
 * Binds a list item layout holding a name, a description, an icon, three avatar image views and a
 * LinearLayout under a ConstraintLayout. inflate creates the tree detached and optionally adds it
 * to parent, then looks up seven children in order. The first one absent ends the lookups and
 * produces a NullPointerException naming its id. Otherwise it returns a binding exposing the root,
 * the description, the icon and the name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.obvovik.heyo.R;

public final class MainConversationFamilyRecommandItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  /**
   * The three avatar parameters and icon share the ImageView type, so passing them in the wrong
   * order still compiles.
   */
  public MainConversationFamilyRecommandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar1, @NonNull ImageView avatar2, @NonNull ImageView avatar3,
      @NonNull TextView descText, @NonNull ImageView icon, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.descText = descText;
    this.icon = icon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainConversationFamilyRecommandItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainConversationFamilyRecommandItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_conversation_family_recommand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On a missing view, id names it for the error below.
    int id;
    missingId: {
      // Lookups run in this order; with avatar2 and name both absent, the break happens at avatar2
      // and the message names only it.
      id = R.id.avatar1;
      ImageView avatar1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      ImageView avatar3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (descText == null) {
        break missingId;
      }

      // This id constant comes from a library's R class rather than the app's; findChildViewById
      // matches whichever view in the tree carries that integer id.
      id = com.appsflyer.R.id.icon;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      // Checked last, so a layout without this LinearLayout still fails after all the other views
      // were found.
      id = R.id.suibian;
      LinearLayout suibian = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (suibian == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException, not the missing-view error.
      return new MainConversationFamilyRecommandItemBinding((ConstraintLayout) root, avatar1,
          avatar2, avatar3, descText, icon, nameText);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException instead of
    // building the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
