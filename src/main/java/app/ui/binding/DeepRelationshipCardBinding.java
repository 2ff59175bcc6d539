/*
 * Inflates the deep-relationship card layout and keeps typed references to its views, so callers
 * can fill the card without repeated lookups. Either inflate overload inflates the layout and
 * attaches it only if asked. It then looks up each required child by id in a fixed order. The
 * first view not found stops the lookups and throws an exception naming its id. The constructor
 * receives the views only after every lookup succeeds, so a binding returned by inflate has every
 * field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.obvovik.app.view.textview.GradientTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;

public final class DeepRelationshipCardBinding implements ViewBinding {
  /**
   * The root of the inflated layout. inflate casts it to FrameLayout, so the layout's root element
   * must be a FrameLayout or that cast throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLevel1;

  @NonNull
  public final ConstraintLayout clLevel2;

  @NonNull
  public final ConstraintLayout flAction;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * callers can show or hide a set of card views with one call; group2 works the same way.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group group2;

  @NonNull
  public final ImageView imgBg2;

  @NonNull
  public final CircleImageView ivLeftAvatar;

  @NonNull
  public final CircleImageView ivLeftAvatar2;

  @NonNull
  public final CircleImageView ivRightAvatar;

  @NonNull
  public final CircleImageView ivRightAvatar2;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as passed, without null checks; the inflate path is what makes sure
   * each one was found.
   */
  public DeepRelationshipCardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clLevel1, @NonNull ConstraintLayout clLevel2,
      @NonNull ConstraintLayout flAction, @NonNull Group group, @NonNull Group group2,
      @NonNull ImageView imgBg2, @NonNull CircleImageView ivLeftAvatar,
      @NonNull CircleImageView ivLeftAvatar2, @NonNull CircleImageView ivRightAvatar,
      @NonNull CircleImageView ivRightAvatar2, @NonNull TextView tvBtn, @NonNull TextView tvBtn2,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLevel1 = clLevel1;
    this.clLevel2 = clLevel2;
    this.flAction = flAction;
    this.group = group;
    this.group2 = group2;
    this.imgBg2 = imgBg2;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivLeftAvatar2 = ivLeftAvatar2;
    this.ivRightAvatar = ivRightAvatar;
    this.ivRightAvatar2 = ivRightAvatar2;
    this.tvBtn = tvBtn;
    this.tvBtn2 = tvBtn2;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeepRelationshipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams built from a parent and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepRelationshipCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so a given parent only supplies LayoutParams for the root
    // and the addView call below does the attaching. Calling with attachToParent true and a null
    // parent fails at addView.
    View rootView = inflater.inflate(R.layout.amo_item_chat_message_deep_relationship_card, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each step sets id before its lookup, so each assignment must stay paired with its check. For
    // example, if clLevel1 is found but clLevel2 is absent, the break leaves id equal to
    // R.id.clLevel2.
    missingId: {
      id = R.id.clLevel1;
      ConstraintLayout clLevel1 = ViewBindings.findChildViewById(
          rootView, R.id.clLevel1);
      if (clLevel1 == null) {
        break missingId;
      }

      id = R.id.clLevel2;
      ConstraintLayout clLevel2 = ViewBindings.findChildViewById(
          rootView, R.id.clLevel2);
      if (clLevel2 == null) {
        break missingId;
      }

      id = R.id.flAction;
      ConstraintLayout flAction = ViewBindings.findChildViewById(
          rootView, R.id.flAction);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, R.id.group);
      if (group == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, R.id.group2);
      if (group2 == null) {
        break missingId;
      }

      // imgBg, imgLink, imgLoving, ivTitle, ivTitle2, tvContent2 and tvContent3 must be present
      // just like the views passed to the constructor. Removing any of them from the layout makes
      // inflate throw.
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, R.id.imgBg);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgBg2;
      ImageView imgBg2 = ViewBindings.findChildViewById(rootView, R.id.imgBg2);
      if (imgBg2 == null) {
        break missingId;
      }

      id = R.id.imgLink;
      ImageView imgLink = ViewBindings.findChildViewById(rootView, R.id.imgLink);
      if (imgLink == null) {
        break missingId;
      }

      id = R.id.imgLoving;
      ImageView imgLoving = ViewBindings.findChildViewById(rootView, R.id.imgLoving);
      if (imgLoving == null) {
        break missingId;
      }

      id = R.id.ivLeftAvatar;
      CircleImageView ivLeftAvatar = ViewBindings.findChildViewById(rootView, R.id.ivLeftAvatar);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.ivLeftAvatar2;
      CircleImageView ivLeftAvatar2 = ViewBindings.findChildViewById(rootView, R.id.ivLeftAvatar2);
      if (ivLeftAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivRightAvatar;
      CircleImageView ivRightAvatar = ViewBindings.findChildViewById(rootView, R.id.ivRightAvatar);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.ivRightAvatar2;
      CircleImageView ivRightAvatar2 = ViewBindings.findChildViewById(rootView, R.id.ivRightAvatar2);
      if (ivRightAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      // findChildViewById is generic, so the declared type is what the found view must be. A view
      // of another class under R.id.ivTitle causes a ClassCastException here.
      GradientTextView ivTitle = ViewBindings.findChildViewById(rootView, R.id.ivTitle);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivTitle2;
      TextView ivTitle2 = ViewBindings.findChildViewById(rootView, R.id.ivTitle2);
      if (ivTitle2 == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, R.id.tvBtn);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvBtn2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, R.id.tvBtn2);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, R.id.tvContent2);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, R.id.tvContent3);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of the root to
      // FrameLayout is the one remaining assumption.
      return new DeepRelationshipCardBinding((FrameLayout) rootView, clLevel1, clLevel2, flAction,
          group, group2, imgBg2, ivLeftAvatar, ivLeftAvatar2, ivRightAvatar, ivRightAvatar2, tvBtn,
          tvBtn2, tvContent, tvTitle);
    }
    // getResourceName returns the full package:type/entry name. A missing tvTitle, for example,
    // yields a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
