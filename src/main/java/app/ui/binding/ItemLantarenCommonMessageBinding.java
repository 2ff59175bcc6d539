/*
 * Inflates item_lantaren_common_message and wraps its LinearLayout root and its one sender-message
 * text view in an immutable holder. Both inflate overloads resolve the child by ID and fail fast
 * when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBinding;

/**
 * Typed view holder for item_lantaren_common_message, with a LinearLayout root and one required
 * text view.
 */
public final class ItemLantarenCommonMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSenderMessage;

  public ItemLantarenCommonMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSenderMessage) {
    this.rootView = rootView;
    this.tvSenderMessage = tvSenderMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLantarenCommonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLantarenCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below only when requested,
    // and a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lantaren_common_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    TextView tvSenderMessage = ViewBindings.findChildViewById(root, R.id.tv_sender_message);
    if (tvSenderMessage == null) {
      String missingId = root.getResources().getResourceName(R.id.tv_sender_message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A layout root that is not a LinearLayout fails here with a ClassCastException.
    return new ItemLantarenCommonMessageBinding((LinearLayout) root, tvSenderMessage);
  }
}
