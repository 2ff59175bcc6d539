/*
 * Inflates the activity_feedback layout and checks that each view the screen expects is present.
 * Only the root LinearLayout, the two ConstraintLayout rows and the RecyclerView are kept as
 * fields. Callers go through a static inflate method, which looks up each child by id in a fixed
 * order and stops at the first absent one. It then either builds the binding or throws; the other
 * views found are checked but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout linContactSupport;

  @NonNull
  public final ConstraintLayout linOfficeEmail;

  @NonNull
  public final RecyclerView rvQuestion;

  public FeedbackBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout linContactSupport, @NonNull ConstraintLayout linOfficeEmail,
      @NonNull RecyclerView rvQuestion) {
    this.rootLayout = rootLayout;
    this.linContactSupport = linContactSupport;
    this.linOfficeEmail = linOfficeEmail;
    this.rvQuestion = rvQuestion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so rootView stays the layout's own root rather
    // than the parent, which LayoutInflater returns when it attaches.
    View rootView = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException. The
    // view is added before the checks, so a failing lookup still leaves it attached.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block ends only by return or break, and any break falls through to the throw with id
    // still set to the failing id. If both contactSup and rvQuestion were absent, the message
    // would name contactSup only.
    missingId: {
      id = R.id.OfficeEmail;
      TextView OfficeEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (OfficeEmail == null) {
        break missingId;
      }

      id = R.id.OfficeEmailDesc;
      TextView OfficeEmailDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (OfficeEmailDesc == null) {
        break missingId;
      }

      id = R.id.contactSup;
      TextView contactSup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactSup == null) {
        break missingId;
      }

      id = R.id.contactSupportDesc;
      TextView contactSupportDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactSupportDesc == null) {
        break missingId;
      }

      id = R.id.imgContactSupport;
      ImageView imgContactSupport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgContactSupport == null) {
        break missingId;
      }

      id = R.id.imgOfficeEmail;
      ImageView imgOfficeEmail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOfficeEmail == null) {
        break missingId;
      }

      id = R.id.linContactSupport;
      ConstraintLayout linContactSupport =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linContactSupport == null) {
        break missingId;
      }

      id = R.id.linOfficeEmail;
      ConstraintLayout linOfficeEmail =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linOfficeEmail == null) {
        break missingId;
      }

      id = R.id.rvQuestion;
      RecyclerView rvQuestion = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and passed to ToolbarBinding.bind; no field of this
      // class keeps it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is not a LinearLayout, as each typed
      // lookup above does for its own class.
      return new FeedbackBinding((LinearLayout) rootView, linContactSupport, linOfficeEmail,
          rvQuestion);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
