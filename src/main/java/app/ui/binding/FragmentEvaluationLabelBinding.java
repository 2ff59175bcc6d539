/*
 * Inflates the evaluation label layout and holds typed references to its top section, tag list and
 * continue text, so callers skip repeated view lookups. Callers get an instance from one of the
 * two inflate methods. These inflate the layout, optionally attach it, then resolve each required
 * child in a fixed order before building the object. getRoot hands back that same ConstraintLayout
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

public final class FragmentEvaluationLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutEvaluationDialogTopBinding layoutTop;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvContinue;

  public FragmentEvaluationLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEvaluationDialogTopBinding layoutTop, @NonNull RecyclerView rvTag,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.rvTag = rvTag;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container.
    return FragmentEvaluationLabelBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationLabelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_evaluation_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.layoutTop;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when the
      // id is absent, which triggers the break.
      View layoutTop = ViewBindings.findChildViewById(root, id);
      if (layoutTop == null) {
        break missingId;
      }
      // The included top section is wrapped in its own binding before the next lookup, and that
      // binding is what the field stores.
      LayoutEvaluationDialogTopBinding binding_layoutTop = LayoutEvaluationDialogTopBinding.bind(layoutTop);

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(root, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(root, id);
      if (tvContinue == null) {
        break missingId;
      }

      return new FragmentEvaluationLabelBinding((ConstraintLayout) root, binding_layoutTop, rvTag,
          tvContinue);
    }
    // Reached only through a break, with id still holding the last attempted lookup. For example,
    // a missing tvContinue produces its full resource name in package:id/tvContinue form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
