/*
 * Binds the layout inflated from R.layout.fragment_profile_privacy_media and holds its content
 * RecyclerView and empty-tips TextView for callers to use directly. inflate looks up both children
 * in order and throws, naming the first one missing; getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

public final class FragmentProfileSelroViaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPrivateContent;

  @NonNull
  public final TextView tvEmptyTips;

  public FragmentProfileSelroViaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPrivateContent, @NonNull TextView tvEmptyTips) {
    this.rootView = rootView;
    this.rvPrivateContent = rvPrivateContent;
    this.tvEmptyTips = tvEmptyTips;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSelroViaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container.
    return FragmentProfileSelroViaBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSelroViaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added to it by
    // hand after a detached inflate.
    View root = inflater.inflate(R.layout.fragment_profile_privacy_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rv_private_content;
      RecyclerView rvPrivateContent = ViewBindings.findChildViewById(root, id);
      if (rvPrivateContent == null) {
        break missingId;
      }

      // Checked second, so if both children are absent the message names rv_private_content.
      id = R.id.tv_empty_tips;
      TextView tvEmptyTips = ViewBindings.findChildViewById(root, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      return new FragmentProfileSelroViaBinding((ConstraintLayout) root, rvPrivateContent,
          tvEmptyTips);
    }
    // id is the last value assigned before the break, and it is turned into its full resource name
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
