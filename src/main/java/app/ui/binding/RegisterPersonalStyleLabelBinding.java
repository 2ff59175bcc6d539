/*
 * Inflates one layout and wraps its children in typed final fields. inflate() looks up each
 * required child by id in a fixed order. It either passes the found views to the constructor or
 * throws, naming the first absent id. getRoot() returns the inflated root, and the single-argument
 * inflate() leaves that root detached.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;

public final class RegisterPersonalStyleLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final StrokeTextView imgTitleInterests;

  @NonNull
  public final StrokeTextView imgTitleStyle;

  @NonNull
  public final RecyclerView rvAllTag;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvSkip;

  public RegisterPersonalStyleLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout back, @NonNull StrokeTextView imgTitleInterests,
      @NonNull StrokeTextView imgTitleStyle, @NonNull RecyclerView rvAllTag,
      @NonNull TextView tvContinue, @NonNull TextView tvSkip) {
    // Assigns without null checks. The @NonNull annotations are only hints; inflate() is what
    // ensures every argument was found.
    this.rootView = rootView;
    this.back = back;
    this.imgTitleInterests = imgTitleInterests;
    this.imgTitleStyle = imgTitleStyle;
    this.rvAllTag = rvAllTag;
    this.tvContinue = tvContinue;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterPersonalStyleLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterPersonalStyleLabelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive the root's layout
    // params from it and still return the layout's own root. Attaching happens below, and then
    // needs a non-null parent.
    View rootView = inflater.inflate(R.layout.fragment_register_personal_style_label_heyo, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Every required child must exist; otherwise the first missing id is reported.
    missingId: {
      id = R.id.back;
      FrameLayout back = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // imgTitle goes into no field, yet the layout must still contain it or inflation throws.
      id = R.id.imgTitle;
      FrameLayout imgTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.imgTitleInterests;
      StrokeTextView imgTitleInterests = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (imgTitleInterests == null) {
        break missingId;
      }

      id = R.id.imgTitleStyle;
      StrokeTextView imgTitleStyle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (imgTitleStyle == null) {
        break missingId;
      }

      id = R.id.rvAllTag;
      RecyclerView rvAllTag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAllTag == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new RegisterPersonalStyleLabelBinding((ConstraintLayout) rootView, back,
          imgTitleInterests, imgTitleStyle, rvAllTag, tvContinue, tvSkip);
    }
    // Example: back is found but imgTitle is absent, so id equals R.id.imgTitle and the message
    // ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
