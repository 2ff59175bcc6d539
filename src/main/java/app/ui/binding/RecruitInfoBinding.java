/*
 * Binds the recruit-info layout: it inflates the layout, resolves each required child view by id
 * and exposes the results as final fields. Code can then reach the album list, text input, tag
 * area, verification images and action texts directly. The static inflate methods are the entry
 * points. The three-argument one optionally attaches the view, checks every lookup in order and
 * throws, naming the first absent view. getRoot returns the inflated LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecruitInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView albumRecyclerView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final ImageView verifyImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView personVerifyPhoto;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView chooseTagText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView submitText;

  /**
   * Typed only as View, so anything beyond generic View operations needs a cast.
   */
  @NonNull
  public final View statusBar;

  /**
   * Arguments are positional, so inflate must pass them in exactly this order. Several names
   * differ from their ids: tagLayout receives fl_tag and tagContainer receives ll_tag.
   */
  public RecruitInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView albumRecyclerView, @NonNull EditText inputText,
      @NonNull FlexboxLayout tagLayout, @NonNull ImageView verifyImage,
      @NonNull ImageView backImage, @NonNull ImageView personVerifyPhoto,
      @NonNull LinearLayout tagContainer, @NonNull TextView chooseTagText,
      @NonNull TextView startText, @NonNull TextView submitText, @NonNull View statusBar) {
    this.rootView = rootView;
    this.albumRecyclerView = albumRecyclerView;
    this.inputText = inputText;
    this.tagLayout = tagLayout;
    this.verifyImage = verifyImage;
    this.backImage = backImage;
    this.personVerifyPhoto = personVerifyPhoto;
    this.tagContainer = tagContainer;
    this.chooseTagText = chooseTagText;
    this.startText = startText;
    this.submitText = submitText;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. Attachment happens separately so
    // the returned root stays the inflated layout.
    View rootView = inflater.inflate(R.layout.activity_recruit_info, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every listed view must be present; the first missing one is reported by name.
    int id;
    // A break from any lookup skips the return below and leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.album_recyclerview;
      RecyclerView albumRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (albumRecyclerview == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // This frame must exist even though no field receives it, so a layout lacking it fails
      // binding at this point.
      id = R.id.fl_person_verify;
      FrameLayout flPersonVerify = ViewBindings.findChildViewById(rootView, id);
      if (flPersonVerify == null) {
        break missingId;
      }

      id = R.id.fl_tag;
      FlexboxLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.imgVerify;
      ImageView imgVerify = ViewBindings.findChildViewById(rootView, id);
      if (imgVerify == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_person_verify_photo;
      ImageView ivPersonVerifyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonVerifyPhoto == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_choose_your_tag;
      TextView tvChooseYourTag = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseYourTag == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the layout's root element
      // to be a LinearLayout.
      return new RecruitInfoBinding((LinearLayout) rootView, albumRecyclerview, etInput, flTag,
          imgVerify, ivBack, ivPersonVerifyPhoto, llTag, tvChooseYourTag, tvStart, tvSubmit,
          vStatusBar);
    }
    // Resolves the failing id to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers either get a fully bound object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
