/*
 * Binds the views of one dialog layout to typed fields. inflate loads the layout and looks up each
 * required child by id in a fixed order. It then either passes the found views to the constructor
 * or throws, naming the first id it could not find. Callers read views through the public fields
 * and attach the whole tree through getRoot.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.app.chat.R;

/**
 * Every field is set once in the constructor, and inflate fills them all from views of the same
 * inflated tree.
 */
public final class BuySelroViaBinding implements ViewBinding {
  /**
   * Root of the inflated layout. inflate casts the tree's root view to this type, so the layout's
   * root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView tvIntimacyLeft;

  @NonNull
  public final TextView tvIntimacyRight;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUrl;

  /**
   * Stores the given views as they are, with no lookup or checking, so a caller other than inflate
   * must supply views from a single tree.
   */
  public BuySelroViaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ProgressBar progressLoading, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvBuy, @NonNull TextView tvIntimacy, @NonNull TextView tvIntimacyLeft,
      @NonNull TextView tvIntimacyRight, @NonNull TextView tvType, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.progressLoading = progressLoading;
    this.rvProduct = rvProduct;
    this.tvBuy = tvBuy;
    this.tvIntimacy = tvIntimacy;
    this.tvIntimacyLeft = tvIntimacyLeft;
    this.tvIntimacyRight = tvIntimacyRight;
    this.tvType = tvType;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BuySelroViaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuySelroViaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params from it. Attaching is done by
    // hand below, so the tree is added at most once.
    View root = inflater.inflate(R.layout.dialog_buy_privacy_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the id being tried, so after a break it names the missing view, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.cl_process;
      ConstraintLayout clProcess = ViewBindings.findChildViewById(root, id);
      if (clProcess == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(root, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(root, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(root, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(root, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_intimacy;
      TextView tvIntimacy = ViewBindings.findChildViewById(root, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_left;
      TextView tvIntimacyLeft = ViewBindings.findChildViewById(root, id);
      if (tvIntimacyLeft == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_right;
      TextView tvIntimacyRight = ViewBindings.findChildViewById(root, id);
      if (tvIntimacyRight == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(root, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(root, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(root, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new BuySelroViaBinding((ConstraintLayout) root, ivClose, progressLoading,
          rvProduct, tvBuy, tvIntimacy, tvIntimacyLeft, tvIntimacyRight, tvType, tvUrl);
    }
    // Turns the numeric id into its full resource name. For example, a missing tv_buy gives a
    // message ending in the package-qualified name of tv_buy rather than an integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
