/*
 * Inflates the new greeting-card dialog layout and returns a binding that exposes only its root
 * FrameLayout, the continue TextView and the dotted-line description view. All lookups sit in one
 * labeled block. Each lookup first records its ID and breaks out of the block as soon as a view is
 * missing. Code after the block runs only after such a break, so it turns the last recorded ID
 * into a named exception. If every lookup succeeds, the return inside the block skips that code.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.app.view.text.DottedLineAppCompatTextView;
import com.obvovik.heyo.R;

public final class DialogGreetingCardNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final DottedLineAppCompatTextView tvDes;

  public DialogGreetingCardNewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContinue,
      @NonNull DottedLineAppCompatTextView tvDes) {
    // The constructor checks nothing; inflate is the path that finds the views and checks they
    // exist.
    this.rootView = rootView;
    this.tvContinue = tvContinue;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGreetingCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreetingCardNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached so the layout root is returned; with attachToParent set to true,
    // parent must be non-null or addView throws.
    View rootView = inflater.inflate(R.layout.dialog_greeting_card_new, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // The constant is passed directly, but it equals the value just stored in id, which keeps
      // the error report in step with the lookup.
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        // Leaving the block skips all later lookups and the return, so the code after the block
        // reports iv_bg.
        break missingId;
      }

      id = R.id.iv_quote;
      AppCompatImageView ivQuote = ViewBindings.findChildViewById(rootView, R.id.iv_quote);
      if (ivQuote == null) {
        break missingId;
      }

      id = R.id.nsv_dec;
      // nsv_dec, iv_bg, iv_quote and tv_title have no fields, yet each must exist in the layout or
      // inflate throws.
      NestedScrollView nsvDec = ViewBindings.findChildViewById(rootView, R.id.nsv_dec);
      if (nsvDec == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, R.id.tvContinue);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DottedLineAppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed; the cast requires the layout root to be
      // a FrameLayout.
      return new DialogGreetingCardNewBinding((FrameLayout) rootView, tvContinue, tvDes);
    }
    // Runs only after a break, when id holds the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
