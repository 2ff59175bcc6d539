/*
 * Wraps the inflated mic queue layout as a ViewBinding that holds its root LinearLayout, a
 * height-capped recycler and a text view. The static inflate methods build the view tree, look up
 * each required child by ID in a fixed order and return an instance only if every lookup succeeds.
 * Otherwise they throw, so a binding built this way always has non-null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.obvovik.app.view.recyclerview.MaxHeightRecyclerView;
import com.obvovik.heyo.R;

public final class FragmentLantaRenMicQueueBinding
    implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvReviewed;

  public FragmentLantaRenMicQueueBinding(@NonNull LinearLayout rootLayout,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView tvReviewed) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.tvReviewed = tvReviewed;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentLantaRenMicQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLantaRenMicQueueBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below, so a caller passing attachToParent
    // true with a null parent gets a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_voice_room_mic_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's ID, so
    // control skips the return and reaches the throw.
    missingId: {
      id = R.id.recyclerview;
      MaxHeightRecyclerView recyclerView = (MaxHeightRecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_reviewed;
      TextView tvReviewed = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvReviewed == null) {
        break missingId;
      }

      return new FragmentLantaRenMicQueueBinding((LinearLayout) root, recyclerView, tvReviewed);
    }
    // If tv_reviewed is absent, for example, the message ends with the resource name of that ID,
    // in the package:id/tv_reviewed form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
