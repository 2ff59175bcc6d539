/*
 * Inflates the activity_get_free_gift layout and exposes its image list and two text views as
 * fields. inflate verifies eight child ids in a fixed order, from the image list to the upload tip
 * text, and throws on the first that is missing, so a constructed binding always has non-null
 * fields. The other checked views, including the two linear layouts and the toolbar, must be
 * present even though the binding does not keep them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class GetFreeGiftBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView feedbackImageRecyclerview;

  @NonNull
  public final TextView tvRateNow;

  @NonNull
  public final TextView tvSubmit;

  public GetFreeGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView feedbackImageRecyclerview, @NonNull TextView tvRateNow,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.feedbackImageRecyclerview = feedbackImageRecyclerview;
    this.tvRateNow = tvRateNow;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GetFreeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetFreeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root rather than the parent; when
    // attachToParent is true it is added to the parent by hand.
    View root = inflater.inflate(R.layout.activity_get_free_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out leaves id at the failed lookup, so if tvRule is missing the message below names
    // tvRule even though tvRateNow was found.
    missingId: {
      id = R.id.feedbackImageRecyclerview;
      RecyclerView feedbackImageRecyclerview = ViewBindings.findChildViewById(root, id);
      if (feedbackImageRecyclerview == null) {
        break missingId;
      }

      id = R.id.liBottom;
      LinearLayout liBottom = ViewBindings.findChildViewById(root, id);
      if (liBottom == null) {
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = ViewBindings.findChildViewById(root, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding.bind(toolbar);

      id = R.id.tvRateNow;
      TextView tvRateNow = ViewBindings.findChildViewById(root, id);
      if (tvRateNow == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(root, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(root, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUploadTip;
      TextView tvUploadTip = ViewBindings.findChildViewById(root, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new GetFreeGiftBinding((ConstraintLayout) root, feedbackImageRecyclerview,
          tvRateNow, tvSubmit);
    }
    // The id is turned back into its resource name so the thrown message is readable.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
