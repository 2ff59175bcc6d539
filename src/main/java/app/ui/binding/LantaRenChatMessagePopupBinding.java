/*
 * Binds the voice room chat message popup layout, exposing its root LinearLayout and its
 * MaxHeightRecyclerView. inflate creates the view tree and hands it to bind, which can also wrap a
 * view inflated elsewhere. bind checks that both recyclerview and tv_ignore_unread exist before
 * building the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.app.view.recyclerview.MaxHeightRecyclerView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LantaRenChatMessagePopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  public LantaRenChatMessagePopupBinding(@NonNull LinearLayout rootLayout,
      @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LantaRenChatMessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LantaRenChatMessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_room_chat_message_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LantaRenChatMessagePopupBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order and the first missing ID is the one reported; if both views are
      // absent, the error names recyclerview.
      id = R.id.recyclerview;
      MaxHeightRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      // This text view must be present for binding to succeed, though the binding keeps no
      // reference to it.
      id = R.id.tv_ignore_unread;
      TextView tvIgnoreUnread = ViewBindings.findChildViewById(rootView, R.id.tv_ignore_unread);
      if (tvIgnoreUnread == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout, for example if bind is
      // given a view from another layout.
      return new LantaRenChatMessagePopupBinding((LinearLayout) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
