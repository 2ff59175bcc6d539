/*
 * Inflates the call-choice dialog layout and wraps its root and four child views in a holder whose
 * fields are final. Callers get an instance through either inflate overload, and the one-argument
 * form passes no parent. The method looks up each id in turn under the root. The first view it
 * cannot find stops construction with an exception naming that id, so a returned binding never
 * holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

/**
 * View ViewBinding for res/layout/dialog_chat_call_menu.xml
 */
public final class ChatCallMenuBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaTextView tvCancel;

  @NonNull
  public final View vLine;

  @NonNull
  public final AppCompatTextView videoCall;

  @NonNull
  public final AppCompatTextView voiceCall;

  /**
   * Only assigns fields and checks nothing at runtime, so views passed here directly are not
   * verified against the layout.
   */
  public ChatCallMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaTextView tvCancel, @NonNull View vLine,
      @NonNull AppCompatTextView videoCall, @NonNull AppCompatTextView voiceCall) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.vLine = vLine;
    this.videoCall = videoCall;
    this.voiceCall = voiceCall;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCallMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCallMenuBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach forced to false, so the inflater can build layout params
    // for the root from it while attaching is left to the next step. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_chat_call_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // missingId is updated just before each search, so when a search returns null and control
    // drops out of the nested checks, it holds the id that failed. For example, if the cancel text
    // is absent, the exception names R.id.tvCancel.
    int missingId = R.id.linAction;
    QMUIAlphaLinearLayout linAction = ViewBindings.findChildViewById(root, R.id.linAction);
    if (linAction != null) {
      missingId = R.id.tvCancel;
      QMUIAlphaTextView tvCancel = ViewBindings.findChildViewById(root, R.id.tvCancel);
      if (tvCancel != null) {
        missingId = R.id.vLine;
        View vLine = ViewBindings.findChildViewById(root, R.id.vLine);
        if (vLine != null) {
          missingId = R.id.video_call;
          AppCompatTextView videoCall = ViewBindings.findChildViewById(root, R.id.video_call);
          if (videoCall != null) {
            missingId = R.id.voice_call;
            AppCompatTextView voiceCall = ViewBindings.findChildViewById(root, R.id.voice_call);
            if (voiceCall != null) {
              // The cast requires the layout's root element to be a ConstraintLayout, and any
              // other root type throws ClassCastException.
              return new ChatCallMenuBinding((ConstraintLayout) root, tvCancel, vLine, videoCall,
                  voiceCall);
            }
          }
        }
      }
    }
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
