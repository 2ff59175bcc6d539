/*
 * Gives typed access to the views of the new_girl_reward_dialog layout, keeping four children plus
 * the root. The inflate overloads share a single path: inflate the layout, optionally attach it to
 * a parent, then look up each required child in turn. A binding is built only when every lookup
 * succeeds; otherwise a NullPointerException names the missing id.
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

import com.obvovik.app.view.text.BoldTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

public final class AlvoRixRewardDialogBinding
    implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final BoldTextView continueText;

  @NonNull
  public final TextView desc2Text;

  @NonNull
  public final BoldTextView titleText;

  public AlvoRixRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull BoldTextView continueText,
      @NonNull TextView desc2Text, @NonNull BoldTextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.continueText = continueText;
    this.desc2Text = desc2Text;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlvoRixRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the layout's root element are not turned into layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlvoRixRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_girl_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A break from any failed check jumps past the return, with id still set to the view that was
    // not found.
    missingId: {
      id = R.id.imgClose;
      ImageView closeImage = ViewBindings.findChildViewById(root, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.linContent;
      // findChildViewById returns null when no child carries this id, so the content container has
      // to exist for inflation to succeed.
      LinearLayout linContent = ViewBindings.findChildViewById(root, id);
      if (linContent == null) {
        break missingId;
      }

      // The root is cast only after imgClose and linContent are found, so a wrong root type is
      // reported before tvContinue is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.tvContinue;
      BoldTextView continueText = ViewBindings.findChildViewById(root, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView desc2Text = ViewBindings.findChildViewById(root, id);
      if (desc2Text == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      return new AlvoRixRewardDialogBinding(rootLayout, closeImage, continueText,
          desc2Text, titleText);
    }
    // For example, if tvDesc2 is absent, getResourceName turns R.id.tvDesc2 into its
    // package:id/tvDesc2 form, and the message ends with that name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
