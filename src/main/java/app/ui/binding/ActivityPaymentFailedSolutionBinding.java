/*
 * Wraps the inflated activity_payment_failed_solution layout so callers reach its views through
 * typed fields instead of repeated lookups. The static inflate methods build the view tree, check
 * that four child IDs exist, and pass the RelativeLayout root plus two TextViews to the
 * constructor; getRoot then hands back that root. Any absent ID stops construction with a
 * NullPointerException naming the resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class ActivityPaymentFailedSolutionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvOk;

  public ActivityPaymentFailedSolutionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContact, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvContact = tvContact;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentFailedSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no parent-derived
    // layout params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentFailedSolutionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the return value as the layout's own
    // root rather than the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_failed_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view, e.g. an absent tv_ok leaves R.id.tv_ok.
    missingId: {
      id = R.id.cl_root;
      // cl_root and ll_google must be present for inflate to succeed, even though the binding
      // keeps only tv_contact and tv_ok.
      LinearLayout clRoot = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ll_google;
      LinearLayout llGoogle = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivityPaymentFailedSolutionBinding((RelativeLayout) root, tvContact, tvOk);
    }
    // Reached only by a break; getResourceName turns the integer ID into its package:type/entry
    // name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
