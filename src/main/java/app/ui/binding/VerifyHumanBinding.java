/*
 * Inflates the human verification layout and binds four views plus the root. The long inflate
 * checks seven ids in a fixed order (avatar, btUpload, button, the three rule ids, then
 * status_image) and throws on the first one that is absent. The three rule views must therefore
 * exist even though no field keeps them. The constructor runs only after every check passes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VerifyHumanBinding implements ViewBinding {

  /**
   * If the view under the avatar id is not a SimpleDraweeView, the assignment in inflate throws
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView avatar;
  @NonNull
  public final Button btUpload;
  @NonNull
  public final TextView button;
  @NonNull
  public final ImageView statusImage;
  @NonNull
  public final ConstraintLayout root;

  public VerifyHumanBinding(@NonNull ConstraintLayout root,
      @NonNull SimpleDraweeView avatar,
      @NonNull Button btUpload,
      @NonNull TextView button,
      @NonNull ImageView statusImage) {
    this.root = root;
    this.avatar = avatar;
    this.btUpload = btUpload;
    this.button = button;
    this.statusImage = statusImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static VerifyHumanBinding inflate(@NonNull LayoutInflater inflater) {
    return VerifyHumanBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyHumanBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added here, so rootView is the layout itself. Parent must be non-null
    // when attachToParent is true, and otherwise it only lends layout params.
    View rootView = inflater.inflate(R.layout.activity_verify_human, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    id = R.id.avatar;
    SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
    if (avatar == null) {
      return missing(rootView, id);
    }

    id = R.id.btUpload;
    Button btUpload = ViewBindings.findChildViewById(rootView, R.id.btUpload);
    if (btUpload == null) {
      return missing(rootView, id);
    }

    id = R.id.button;
    TextView button = ViewBindings.findChildViewById(rootView, R.id.button);
    if (button == null) {
      return missing(rootView, id);
    }

    // These three rule ids are checked for presence only; deleting any of them from the layout
    // makes inflation throw here.
    id = R.id.rule_desc;
    if (ViewBindings.findChildViewById(rootView, R.id.rule_desc) == null) {
      return missing(rootView, id);
    }

    id = R.id.rule_title;
    if (ViewBindings.findChildViewById(rootView, R.id.rule_title) == null) {
      return missing(rootView, id);
    }

    id = R.id.rule_title_tip;
    if (ViewBindings.findChildViewById(rootView, R.id.rule_title_tip) == null) {
      return missing(rootView, id);
    }

    id = R.id.status_image;
    ImageView statusImage = ViewBindings.findChildViewById(rootView, R.id.status_image);
    if (statusImage == null) {
      return missing(rootView, id);
    }

    // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
    return new VerifyHumanBinding((ConstraintLayout) rootView,
        avatar, btUpload, button, statusImage);
  }

  @NonNull
  private static VerifyHumanBinding missing(@NonNull View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
