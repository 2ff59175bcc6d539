/*
 * Inflates or binds the online audiences dialog, exposing its MaxHeightRecyclerView list and a
 * title text. inflate always ends in bind, which checks recyclerView and then tv_title and throws
 * a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.app.view.recyclerview.MaxHeightRecyclerView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of dialog_lantaren_online_audiences; the root must be a LinearLayout for bind
 * to succeed.
 */
public final class LantaRenAudiencesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the child with id recyclerView, so the field name and the layout id differ.
   */
  @NonNull
  public final MaxHeightRecyclerView audienceList;

  @NonNull
  public final TextView titleText;

  public LantaRenAudiencesBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView audienceList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.audienceList = audienceList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LantaRenAudiencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LantaRenAudiencesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params; attaching happens
    // next only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_lantaren_online_audiences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a view inflated elsewhere; the lookups search rootView's descendants, not rootView
   * itself.
   */
  @NonNull
  public static LantaRenAudiencesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be named below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      MaxHeightRecyclerView audienceList = ViewBindings.findChildViewById(rootView, id);
      if (audienceList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type, after both
      // lookups have passed.
      return new LantaRenAudiencesBinding((LinearLayout) rootView, audienceList, titleText);
    }
    // For example, a layout that has recyclerView but no tv_title reaches here with id set to
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
