/*
 * Wraps the gender switch popup layout in a view binding. inflate loads the layout, attaches it if
 * asked, and passes the root to bind. bind looks up each required child by id and either builds
 * the binding or throws, naming the first id it could not find. The binding exposes the root, the
 * two enable labels and the male divider line; the other checked children must exist but are not
 * kept as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.obvovik.app.view.constraint.TransparentConstraintLayout;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

public final class GenderSwitchPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView enableFemale;

  @NonNull
  public final TextView enableMale;

  @NonNull
  public final View lineMale;

  /**
   * Stores the given views without checking them, so code that calls this directly instead of bind
   * must supply every view itself.
   */
  public GenderSwitchPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enableFemale, @NonNull TextView enableMale, @NonNull View lineMale) {
    this.rootView = rootView;
    this.enableFemale = enableFemale;
    this.enableMale = enableMale;
    this.lineMale = lineMale;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderSwitchPopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderSwitchPopBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that its layout params still apply to the
    // root, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.include_video_gender_switch_pop, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderSwitchPopBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks straight to the error path after this block, and id always holds
    // the last id tried. For example, if enableFemale is found but enableMale is not, the message
    // names enableMale.
    missingId: {
      id = R.id.enableFemale;
      TextView enableFemale = ViewBindings.findChildViewById(rootView, id);
      if (enableFemale == null) {
        break missingId;
      }

      id = R.id.enableMale;
      TextView enableMale = ViewBindings.findChildViewById(rootView, id);
      if (enableMale == null) {
        break missingId;
      }

      // female, ivFemale, ivMale, male, tvFemale and tvMale have no fields, but a layout lacking
      // any of them still fails to bind.
      id = R.id.female;
      TransparentConstraintLayout female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.ivFemale;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.ivMale;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.lineMale;
      View lineMale = ViewBindings.findChildViewById(rootView, id);
      if (lineMale == null) {
        break missingId;
      }

      id = R.id.male;
      TransparentConstraintLayout male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new GenderSwitchPopBinding((ConstraintLayout) rootView, enableFemale, enableMale,
          lineMale);
    }
    // Reached only through a break, so id is the one whose lookup returned null, turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
