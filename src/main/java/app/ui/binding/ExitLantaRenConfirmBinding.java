/*
 * Binds the popup_exit_voice_room_confirm layout to typed fields for its root, a CheckBox, a
 * nested ConstraintLayout, a RecyclerView and three TextViews. The one-argument inflate passes a
 * null parent and no attaching to the three-argument inflate. That method inflates the layout,
 * optionally adds it to parent, and checks eight child ids in a fixed order. Only after all eight
 * are found does it build the binding; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class ExitLantaRenConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox box;

  @NonNull
  public final ConstraintLayout choiceFollow;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  public ExitLantaRenConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox box,
      @NonNull ConstraintLayout choiceFollow, @NonNull RecyclerView rvList,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.box = box;
    this.choiceFollow = choiceFollow;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The same object as the rootView field, handed out through the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static ExitLantaRenConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitLantaRenConfirmBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the view is added to it only below when
    // attachToParent is true; in that case parent must not be null.
    View rootView = inflater.inflate(R.layout.popup_exit_voice_room_confirm, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each step sets id before its lookup, so a break carries the first missing id to the throw;
    // e.g. if tv_cancel is absent, bottom_btn through rvList have passed and the message names
    // tv_cancel.
    missingId: {
      id = R.id.bottom_btn;
      // This view is required but not kept in a field; it can be reached only by searching below
      // the root.
      LinearLayout bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.choice_follow;
      ConstraintLayout choiceFollow = ViewBindings.findChildViewById(rootView, id);
      if (choiceFollow == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Like bottom_btn, tv_content must exist but is not passed to the constructor.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ExitLantaRenConfirmBinding((ConstraintLayout) rootView, box, choiceFollow, rvList,
          tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message shows which id was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
