/*
 * Connects the party_tag_avatar layout to typed references. inflate builds the view tree and hands
 * its root to bind. bind looks up the cover and tag ImageViews and wraps them, with the root, in
 * one holder whose fields are final. getRoot gives back the ConstraintLayout root so it can be
 * added to a screen or a list row.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

/**
 * Binding for one party-tag avatar (party_tag_avatar): the room cover and its tag icon.
 */
public final class PartyTagAvatarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPartyTag;

  public PartyTagAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPartyTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPartyTag = ivPartyTag;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyTagAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyTagAvatarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so that its layout params are built for the root, but attaching is done
    // by hand so that the inflated root is returned rather than the parent.
    View root = inflater.inflate(R.layout.party_tag_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyTagAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last searched for, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_party_tag;
      ImageView ivPartyTag = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPartyTag == null) {
        break missingId;
      }

      return new PartyTagAvatarBinding((ConstraintLayout) rootView, ivCover, ivPartyTag);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
