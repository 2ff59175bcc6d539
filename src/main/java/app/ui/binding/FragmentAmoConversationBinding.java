/*
 * Inflates the conversation fragment layout and exposes its header container, list, swipe-refresh
 * wrapper and a nested binding for the view under viewEmpty. inflate checks every required child
 * by id in a fixed order. Before building the binding, it throws on the first id that is absent,
 * naming that id. The view under viewEmpty is wrapped by EmptyViewBinding.bind, so callers reach
 * its children through the emptyView field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvovik.app.view.StatusBarHeightView;
import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAmoConversationBinding implements ViewBinding {
  /**
   * inflate casts the inflated root to ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeyoMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Built from the view found under R.id.viewEmpty; that view's children are reached through this
   * binding.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  /**
   * Assigns the root and fields as passed, without null checks; inflate is what makes sure each
   * argument was found.
   */
  public FragmentAmoConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeyoMessage, @NonNull ImageView ivAmoMessageIndicator,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAmoMessage, @NonNull EmptyViewBinding emptyView) {
    this.rootView = rootView;
    this.clHeyoMessage = clHeyoMessage;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmoConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmoConversationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams; the addView call attaches, and it needs a
    // non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.fragment_amo_conversation, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id is set before each lookup. For example, if cl_heyo_message and interested_title are found
    // but iv_amo_message_indicator is not, id is left as R.id.iv_amo_message_indicator for the
    // message below.
    int id;
    missingId: {
      id = R.id.cl_heyo_message;
      ConstraintLayout clHeyoMessage = ViewBindings.findChildViewById(rootView, R.id.cl_heyo_message);
      if (clHeyoMessage == null) {
        break missingId;
      }

      id = R.id.interested_title;
      // interested_title and status_height_view must exist with these view types even though
      // neither goes into the binding. If either is absent, inflate throws; if either has a
      // different type, the assignment fails with a ClassCastException.
      StrokeTextView interestedTitle = ViewBindings.findChildViewById(rootView, R.id.interested_title);
      if (interestedTitle == null) {
        break missingId;
      }

      id = R.id.iv_amo_message_indicator;
      ImageView ivAmoMessageIndicator = ViewBindings.findChildViewById(
          rootView, R.id.iv_amo_message_indicator);
      if (ivAmoMessageIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_height_view;
      StatusBarHeightView statusHeightView = ViewBindings.findChildViewById(rootView, R.id.status_height_view);
      if (statusHeightView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(
          rootView, R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_amo_message;
      TextView tvAmoMessage = ViewBindings.findChildViewById(rootView, R.id.tv_amo_message);
      if (tvAmoMessage == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, R.id.viewEmpty);
      if (viewEmpty == null) {
        break missingId;
      }
      // Runs only after viewEmpty has been confirmed non-null, so bind always receives an existing
      // view.
      EmptyViewBinding emptyView = EmptyViewBinding.bind(viewEmpty);

      return new FragmentAmoConversationBinding((ConstraintLayout) rootView, clHeyoMessage,
          ivAmoMessageIndicator, recyclerView, swipeRefreshLayout, tvAmoMessage, emptyView);
    }
    // Resolves the stored id to its resource name. A missing swipe refresh view, for example,
    // gives a message ending in id/swipe_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
