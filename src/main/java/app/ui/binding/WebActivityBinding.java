/*
 * Inflates the web layout and returns a holder for its LinearLayout root and the CPWebView found
 * by the web_view id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.obvovik.app.feature.web.view.CPWebView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class WebActivityBinding implements ViewBinding {
    @NonNull public final CPWebView webView;

    @NonNull
    public final LinearLayout rootView;

    public WebActivityBinding(@NonNull LinearLayout rootView, @NonNull CPWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are generated for the root and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId:
        {
            // This is the only required child. When findChildViewById returns null, its id is kept
            // and the labeled block is left to build the error.
            CPWebView webView = (CPWebView) ViewBindings.findChildViewById(root, R.id.web_view);
            if (webView == null) {
                id = R.id.web_view;
                break missingId;
            }
            return new WebActivityBinding((LinearLayout) root, webView);
        }
        // getResourceName gives the full package:type/entry name, so the message names the exact
        // id that was missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
