/*
 * Binds a dialog layout whose ConstraintLayout root holds imgClose, tvContinue, tvMoney and
 * tvTitle. inflate inflates the layout and optionally attaches it. It then checks six child views
 * in order and builds the binding from the root and four of them. Lookup stops at the first absent
 * view, which is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.view.text.BoldTextView;
import com.obvovik.app.view.textview.GradientTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReceptionistGirlTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final BoldTextView tvContinue;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final GradientTextView tvTitle;

  public DialogReceptionistGirlTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull BoldTextView tvContinue, @NonNull TextView tvMoney,
      @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvContinue = tvContinue;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceptionistGirlTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceptionistGirlTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attachment is left to the explicit addView. parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_receptionist_girl_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required view that is missing is reported by its resource name.
    int id;
    // id is updated just before each lookup, so a break leaves it naming the view that was not
    // found. If linContent is missing, for example, tvContinue, tv_money and tvTitle are never
    // looked up and the message names linContent.
    missingId: {
      id = R.id.imgBg;
      // imgBg and linContent must both exist for the binding to succeed, even though neither is
      // passed to the constructor.
      ImageView imgBg = ViewBindings.findChildViewById(root, R.id.imgBg);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(root, R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(root, R.id.linContent);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      // The lookup returns whatever type it is assigned to. If the view with this id is not a
      // BoldTextView, this line throws ClassCastException. The same applies to GradientTextView
      // for tvTitle.
      BoldTextView tvContinue = ViewBindings.findChildViewById(root, R.id.tvContinue);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(root, R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GradientTextView tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new DialogReceptionistGirlTopicBinding((ConstraintLayout) root, imgClose,
          tvContinue, tvMoney, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
