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

/**
 * View holder for the party-creation layout; every field is non-null once built through inflate.
 */
public final class PartyCreateBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout activity;

  @NonNull
  public final CheckBox viewBinding;

  @NonNull
  public final EmojiEditText adapter;

  @NonNull
  public final ImageView animating;

  @NonNull
  public final RecyclerView labelsRecycler;

  @NonNull
  public final TextView giftQueue;

  @NonNull
  public final TextView conversationModel;

  public PartyCreateBinding(@NonNull LinearLayout activity, @NonNull CheckBox viewBinding,
      @NonNull EmojiEditText adapter, @NonNull ImageView animating,
      @NonNull RecyclerView labelsRecycler, @NonNull TextView giftQueue,
      @NonNull TextView conversationModel) {
    this.activity = activity;
    this.viewBinding = viewBinding;
    this.adapter = adapter;
    this.animating = animating;
    this.labelsRecycler = labelsRecycler;
    this.giftQueue = giftQueue;
    this.conversationModel = conversationModel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return activity;
  }

  @NonNull
  public static PartyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyCreateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below, so the root returned is the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_party_create, parent, false);
    // A true flag needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view leaves this block with its id set.
    int id;
    // Lookups run in a fixed order, and the first one that fails decides which id the error
    // reports.
    missingId: {
      id = R.id.cb_agree;
      CheckBox viewBinding = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (viewBinding == null) {
        break missingId;
      }

      // cv_avatar is checked but not kept, so the layout must still contain it or inflation fails.
      id = R.id.cv_avatar;
      CardView cvAvatar = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.et_enter_name;
      EmojiEditText adapter = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (adapter == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView animating = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (animating == null) {
        break missingId;
      }

      // ll_agreement, tv_name_tip and tv_title_tip are likewise required but not stored.
      id = R.id.ll_agreement;
      LinearLayout llAgreement = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      RecyclerView labelsRecycler = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (labelsRecycler == null) {
        break missingId;
      }

      id = R.id.tv_agree_agreement;
      TextView giftQueue = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (giftQueue == null) {
        break missingId;
      }

      id = R.id.tv_hold_party;
      TextView conversationModel = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (conversationModel == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new PartyCreateBinding((LinearLayout) root, viewBinding, adapter, animating,
          labelsRecycler, giftQueue, conversationModel);
    }
    // id still holds the failed lookup's id, because each step assigns it before its check.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
