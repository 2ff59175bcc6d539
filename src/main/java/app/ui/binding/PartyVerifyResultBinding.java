/*
 * Binds the verification-result layout. inflate builds the view tree and then resolves two image
 * views and two text views, in a fixed order, before wrapping them with the LinearLayout root. A
 * missing child stops construction with an exception that names the first ID not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

public final class PartyVerifyResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  public PartyVerifyResultBinding(@NonNull LinearLayout root, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivStatus, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivStatus = ivStatus;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PartyVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the inflated view rather than parent, which the
    // lookups and the LinearLayout cast depend on; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_party_verify_human_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The labeled block acts as a single exit for every failed lookup. When one returns null, the
    // break skips the constructor and id is left holding that view's ID, such as R.id.tv_des when
    // the description view is absent.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new PartyVerifyResultBinding((LinearLayout) root, ivAvatar, ivStatus, tvDes,
          tvTitle);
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
