/*
 * Binds the party creation screen layout, whose root is a LinearLayout, to six child views: an
 * agreement checkbox, a name field, an avatar image, a label list and two text views. The
 * three-argument inflate inflates the layout and attaches it to parent when asked. It then checks
 * ten ids in a fixed order. Four of them (cv_avatar, ll_agreement, tv_name_tip, tv_title_tip) are
 * required but not stored. Construction succeeds only if all ten are found; otherwise a
 * NullPointerException names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.emoji.widget.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

public final class PartyCreateBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EmojiEditText etEnterName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final TextView tvAgreeAgreement;

  @NonNull
  public final TextView tvHoldParty;

  public PartyCreateBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull EmojiEditText etEnterName, @NonNull ImageView ivAvatar,
      @NonNull RecyclerView rvLabels, @NonNull TextView tvAgreeAgreement,
      @NonNull TextView tvHoldParty) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etEnterName = etEnterName;
    this.ivAvatar = ivAvatar;
    this.rvLabels = rvLabels;
    this.tvAgreeAgreement = tvAgreeAgreement;
    this.tvHoldParty = tvHoldParty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is left detached and has no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyCreateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the branch below calls
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_party_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view leaves this block with its id set.
    int id;
    missingId: {
      // Each lookup first assigns id so that, on break, the code after the block reports exactly
      // this view. ViewBindings.findChildViewById searches the children of root, not root itself.
      id = R.id.cb_agree;
      CheckBox cbAgree = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (cbAgree == null) {
        break missingId;
      }

      // The avatar card must be present in the layout, though only the image view is exposed as a
      // field.
      id = R.id.cv_avatar;
      CardView cvAvatar = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.et_enter_name;
      EmojiEditText etEnterName = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (etEnterName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // ll_agreement is also required and not stored, while the checkbox and text view checked
      // around it are kept.
      id = R.id.ll_agreement;
      LinearLayout llAgreement = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      RecyclerView rvLabels = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.tv_agree_agreement;
      TextView tvAgreeAgreement = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvAgreeAgreement == null) {
        break missingId;
      }

      id = R.id.tv_hold_party;
      TextView tvHoldParty = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvHoldParty == null) {
        break missingId;
      }

      // The two tip views are checked last. Removing either one from the layout makes every
      // inflate throw, even though no field refers to them.
      id = R.id.tv_name_tip;
      TextView tvNameTip = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order, and the cast needs a
      // LinearLayout root.
      return new PartyCreateBinding((LinearLayout) root, cbAgree, etEnterName, ivAvatar,
          rvLabels, tvAgreeAgreement, tvHoldParty);
    }
    String missingId = root.getResources().getResourceName(id);
    // Reached only through a break; for example, with cb_agree present but cv_avatar absent, the
    // message names cv_avatar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
