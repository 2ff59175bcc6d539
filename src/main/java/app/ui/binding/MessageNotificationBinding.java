/*
 * Inflates view_messsage_notification and exposes its UpSlideFrameLayout root, a CircleImageView
 * and two TextViews, tvContent and tvName. inflate requires five children, clMessage, imgAvatar,
 * tvContent, tvName and tv_reply, looked up in that order. Only three of them become fields;
 * clMessage and tv_reply are checked for presence and type, then dropped. The first missing id
 * ends the labeled block and produces a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.obvovik.app.view.UpSlideFrameLayout;
import com.obvovik.heyo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class MessageNotificationBinding implements ViewBinding {
  @NonNull
  public final UpSlideFrameLayout rootLayout;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Only stores references; nothing here checks the views, so callers other than inflate must pass
   * non-null views themselves.
   */
  public MessageNotificationBinding(@NonNull UpSlideFrameLayout rootLayout,
      @NonNull CircleImageView imgAvatar, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.imgAvatar = imgAvatar;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When parent is null, as from the one-argument inflate, the root's layout_ attributes have no
    // container to build params from and are ignored.
    View rootView = inflater.inflate(R.layout.view_messsage_notification, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.clMessage;
      // The cast also checks type: a clMessage that is not a QMUIConstraintLayout throws
      // ClassCastException even though the view is not stored.
      QMUIConstraintLayout clMessage = (QMUIConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      // tv_reply is checked last, so if it and an earlier id were both missing, the earlier one is
      // reported.
      QMUIAlphaTextView tvReply = (QMUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The root must be an UpSlideFrameLayout; any other root type throws ClassCastException
      // here.
      return new MessageNotificationBinding((UpSlideFrameLayout) rootView, imgAvatar, tvContent,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
