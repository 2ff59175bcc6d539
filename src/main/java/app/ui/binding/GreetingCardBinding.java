/*
 * Inflates the greeting card dialog, whose root is a FrameLayout, and exposes its avatar, continue
 * text, heart text and name text. The avatar is a Fresco SimpleDraweeView and the heart text a
 * DottedLineTextView. A child of another type under those ids fails with a ClassCastException when
 * the found view is assigned. All the work happens in the longer inflate factory. It checks five
 * children in order and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.app.view.text.DottedLineTextView;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

public final class GreetingCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final DottedLineTextView heartText;

  @NonNull
  public final TextView nameText;

  /**
   * Takes the views as given; only inflate checks that they are present.
   */
  public GreetingCardBinding(@NonNull FrameLayout root, @NonNull SimpleDraweeView avatar,
      @NonNull TextView continueText, @NonNull DottedLineTextView heartText,
      @NonNull TextView nameText) {
    this.root = root;
    this.avatar = avatar;
    this.continueText = continueText;
    this.heartText = heartText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static GreetingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so rootView is the layout root; when attachToParent is true, parent must
    // not be null.
    View rootView = inflater.inflate(R.layout.dialog_greeting_card, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.imgAvatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // imgBg must exist for inflate to succeed, even though no field keeps it.
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tv_heart_text;
      DottedLineTextView heartText = ViewBindings.findChildViewById(rootView, id);
      if (heartText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw a ClassCastException.
      return new GreetingCardBinding((FrameLayout) rootView, avatar, continueText, heartText,
          nameText);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
