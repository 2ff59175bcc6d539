package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the amo_item_chat_message_user_card layout, a CardView root, exposing four of its child
 * views as final fields. inflate creates the tree, then runs the id lookups in a fixed order
 * inside a labeled block. The first lookup that returns null breaks out with its id recorded, and
 * the method throws naming that id. So a binding exists only when every looked-up view is present.
 */
public final class ChatMessageUserCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView matchChatFlag;

  /**
   * Field names differ from the layout ids: photoList comes from rvPhoto, distance from
   * tvDistance, matchChatFlag from tv_match_chat_flag.
   */
  public ChatMessageUserCardBinding(@NonNull CardView rootView, @NonNull TextView name,
      @NonNull RecyclerView photoList, @NonNull TextView distance,
      @NonNull TextView matchChatFlag) {
    this.rootView = rootView;
    this.name = name;
    this.photoList = photoList;
    this.distance = distance;
    this.matchChatFlag = matchChatFlag;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageUserCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for it; attaching happens
    // on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.amo_item_chat_message_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom. For example, if tvDistance is absent, id is R.id.tvDistance at
    // the break, the exception names it, and tv_match_chat_flag is never checked.
    missingId: {
      id = R.id.imgMore;
      TextView more = ViewBindings.findChildViewById(root, R.id.imgMore);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(root, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(root, R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView photoList = ViewBindings.findChildViewById(root, R.id.rvPhoto);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView distance = ViewBindings.findChildViewById(root, R.id.tvDistance);
      if (distance == null) {
        break missingId;
      }

      id = R.id.tv_match_chat_flag;
      TextView matchChatFlag = ViewBindings.findChildViewById(root, R.id.tv_match_chat_flag);
      if (matchChatFlag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ChatMessageUserCardBinding((CardView) root, name, photoList, distance,
          matchChatFlag);
    }
    // Only reached by a break, so id always holds the lookup that failed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
