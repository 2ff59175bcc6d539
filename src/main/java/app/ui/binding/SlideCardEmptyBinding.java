/*
 * Binds the include_slide_card_fragment_empty layout, whose root is a ConstraintLayout holding a
 * ProgressButton, to a small holder. inflate delegates to bind, which requires btn_refresh,
 * tv_content and tv_title to exist, checked in that order, and throws a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.widget.button.ProgressButton;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for include_slide_card_fragment_empty.xml
 */
public final class SlideCardEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressButton btnRefresh;

  public SlideCardEmptyBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressButton btnRefresh) {
    this.root = root;
    this.btnRefresh = btnRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static SlideCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_slide_card_fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideCardEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_refresh;
      ProgressButton btnRefresh = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // tv_content and tv_title are looked up only to confirm the layout contains them; a missing
      // one fails bind just as a missing refresh button does.
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new SlideCardEmptyBinding((ConstraintLayout) rootView, btnRefresh);
    }
    // id still holds the failed lookup's id here, so a layout without tv_title yields a message
    // ending in a name of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
