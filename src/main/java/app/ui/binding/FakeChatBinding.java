/*
 * Inflates the activity_fake_chat layout and gathers the views callers need into one holder. The
 * static inflate methods build the view tree, optionally add it to a parent, then check every
 * required child id in a fixed order, throwing on the first one absent. Only when all are found is
 * the constructor called, so a built instance holds the root, chat container, message list, two
 * animation views, auto-send text and a nested toolbar binding, none of them null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class FakeChatBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Outermost view returned by getRoot; inflate casts the inflated root to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull public final FrameLayout rootView;

  @NonNull public final ConstraintLayout chatLayout;

  @NonNull public final RecyclerView messageRecyclerview;

  @NonNull public final SVGAImageView svgaAnimationView;

  @NonNull public final ChatToolbarBinding toolbar;

  @NonNull public final EmojiTextView tvAutoSend;

  @NonNull public final AnimView vapAnimationView;

  public FakeChatBinding(
      @NonNull FrameLayout rootView,
      @NonNull ConstraintLayout chatLayout,
      @NonNull RecyclerView messageRecyclerview,
      @NonNull SVGAImageView svgaAnimationView,
      @NonNull ChatToolbarBinding toolbar,
      @NonNull EmojiTextView tvAutoSend,
      @NonNull AnimView vapAnimationView) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.messageRecyclerview = messageRecyclerview;
    this.svgaAnimationView = svgaAnimationView;
    this.toolbar = toolbar;
    this.tvAutoSend = tvAutoSend;
    this.vapAnimationView = vapAnimationView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeChatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, not the parent, which
    // the cast and getRoot rely on; attaching is done by hand next.
    View root = inflater.inflate(R.layout.activity_fake_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return and leaving id set
    // to the view that was not found; for example, if camera is missing, id still holds
    // R.id.camera when the throw below runs.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(root, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageButton camera = ViewBindings.findChildViewById(root, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(root, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.clGetCoin;
      View clGetCoinView = ViewBindings.findChildViewById(root, id);
      if (clGetCoinView == null) {
        break missingId;
      }
      GetCoinBinding.bind(clGetCoinView);

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(root, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageButton emoji = ViewBindings.findChildViewById(root, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.message_recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_barrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(root, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageButton send = ViewBindings.findChildViewById(root, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.svga_animation_view;
      SVGAImageView svgaAnimationView = ViewBindings.findChildViewById(root, id);
      if (svgaAnimationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(root, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the stored field is its own binding built from the
      // found view.
      ChatToolbarBinding toolbar = ChatToolbarBinding.bind(toolbarView);

      id = R.id.tvAutoSend;
      androidx.emoji.widget.EmojiTextView tvAutoSend = ViewBindings.findChildViewById(root, id);
      if (tvAutoSend == null) {
        break missingId;
      }

      id = R.id.vapAnimationView;
      AnimView vapAnimationView = ViewBindings.findChildViewById(root, id);
      if (vapAnimationView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; views checked above but not passed here
      // must still exist in the layout even though they are not kept.
      return new FakeChatBinding((FrameLayout) root, chatLayout, recyclerView, svgaAnimationView, toolbar, tvAutoSend, vapAnimationView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // this local variable and the block label share a spelling but not a namespace.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
