package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.app.view.textview.GradientTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the dialog_who_like_or_reply_you layout, a ConstraintLayout root, exposing five child
 * views as final fields. inflate creates the tree, optionally attaches it, then looks up five ids
 * in a fixed order inside a labeled block. The first null lookup breaks out with its id recorded,
 * and inflate throws a NullPointerException naming it. Otherwise it returns a binding holding all
 * five views.
 */
public final class WhoLikeReplyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView background;

  @NonNull
  public final ImageView hiManImage;

  @NonNull
  public final GradientTextView typeText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView goCheckText;

  /**
   * Field names differ from ids: background comes from imgBg, hiManImage from imgHiMan, typeText
   * from imgType, descText from tvDesc and goCheckText from tvGoCheck.
   */
  public WhoLikeReplyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView background, @NonNull ImageView hiManImage,
      @NonNull GradientTextView typeText, @NonNull TextView descText,
      @NonNull TextView goCheckText) {
    this.rootView = rootView;
    this.background = background;
    this.hiManImage = hiManImage;
    this.typeText = typeText;
    this.descText = descText;
    this.goCheckText = goCheckText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WhoLikeReplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so the caller must add the root and supply
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhoLikeReplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; attachToParent true with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.dialog_who_like_or_reply_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching. For example, if tvDesc is absent, the break leaves id
    // as R.id.tvDesc and tvGoCheck is never searched.
    missingId: {
      id = R.id.imgBg;
      SimpleDraweeView background = ViewBindings.findChildViewById(root, R.id.imgBg);
      if (background == null) {
        break missingId;
      }

      id = R.id.imgHiMan;
      ImageView hiManImage = ViewBindings.findChildViewById(root, R.id.imgHiMan);
      if (hiManImage == null) {
        break missingId;
      }

      id = R.id.imgType;
      // imgType is bound as a GradientTextView, so the layout must declare that class or a
      // subclass under this id.
      GradientTextView typeText = ViewBindings.findChildViewById(root, R.id.imgType);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(root, R.id.tvDesc);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvGoCheck;
      TextView goCheckText = ViewBindings.findChildViewById(root, R.id.tvGoCheck);
      if (goCheckText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or a ClassCastException is thrown here.
      return new WhoLikeReplyDialogBinding((ConstraintLayout) root, background, hiManImage,
          typeText, descText, goCheckText);
    }
    // id holds the lookup that broke out; its resource name goes into the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
