/*
 * Inflates the cellphone login layout and exposes typed references to its back control, text
 * input, switch and three text views. The two-argument inflate checks ten child ids in a fixed
 * order and throws on the first one that is absent. Four of them (ll_code, status, title, tvDes)
 * are checked but not kept as fields. The layout must therefore still contain them, even though
 * callers cannot reach them through this object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.app.view.StatusBarHeightView;
import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;

public final class FragmentLoginCellphoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Switch switchAuto;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvFlag;

  public FragmentLoginCellphoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout back, @NonNull EditText editText, @NonNull Switch switchAuto,
      @NonNull TextView tvCode, @NonNull TextView tvContinue, @NonNull TextView tvFlag) {
    this.rootView = rootView;
    this.back = back;
    this.editText = editText;
    this.switchAuto = switchAuto;
    this.tvCode = tvCode;
    this.tvContinue = tvContinue;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCellphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return FragmentLoginCellphoneBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCellphoneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only when asked. If attachToParent is true and parent
    // is null, the addView call throws.
    View root = inflater.inflate(R.layout.fragment_login_cellphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(root, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(root, id);
      if (editText == null) {
        break missingId;
      }

      // From here the lookups mix kept and discarded views. Reordering them changes which id the
      // exception names when several are missing.
      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(root, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.status;
      StatusBarHeightView status = ViewBindings.findChildViewById(root, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.switch_auto;
      Switch switchAuto = ViewBindings.findChildViewById(root, id);
      if (switchAuto == null) {
        break missingId;
      }

      id = R.id.title;
      StrokeTextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(root, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(root, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(root, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(root, id);
      if (tvFlag == null) {
        break missingId;
      }

      // root is cast to ConstraintLayout only after every lookup succeeds. A layout whose root is
      // another type fails here with ClassCastException rather than with the missing-id message.
      return new FragmentLoginCellphoneBinding((ConstraintLayout) root, back, editText,
          switchAuto, tvCode, tvContinue, tvFlag);
    }
    // id holds the id whose lookup failed. For example, if both status and tvCode are absent,
    // status is checked first and is the one named.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
