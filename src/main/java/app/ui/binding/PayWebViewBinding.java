/*
 * Binds the activity_pay_web_view layout: a RelativeLayout root holding a progress bar, a toolbar
 * and an XYWebView. inflate creates the tree detached, optionally adds it to parent, and checks
 * the three children in order. The toolbar view is also passed to ToolbarBinding.bind, so a
 * failure inside that call propagates out of this method.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.obvovik.cachewebviewlib.jsbridge.XYWebView;
import com.obvovik.heyo.R;

public final class PayWebViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final XYWebView webView;

  public PayWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull XYWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On a missing view, id names it for the error below.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is only handed on to ToolbarBinding.bind, not stored as a
      // field.
      View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the web view lookup, so an exception raised here surfaces even when web_view
      // is also missing.
      ToolbarBinding.bind(toolbar);

      id = R.id.web_view;
      XYWebView webView = (XYWebView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new PayWebViewBinding((RelativeLayout) root, progressBar, webView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
