/*
 * Inflates the translucent web fragment layout and exposes its single XYWebView. Only inflate
 * exists: it inflates without attaching, adds the root to parent when asked, and then requires the
 * web view by id. If the web view is absent, it throws a NullPointerException carrying the id's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.obvovik.cachewebviewlib.jsbridge.XYWebView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWeb2TranslucentBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final XYWebView webView;

    public FragmentWeb2TranslucentBinding(
            @NonNull FrameLayout rootView,
            @NonNull XYWebView webView
    ) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWeb2TranslucentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeb2TranslucentBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_web2_translucent, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, and the root is attached before
            // the lookup can fail.
            parent.addView(root);
        }
        int viewId;
        viewId = R.id.webView;
        XYWebView webView = ViewBindings.findChildViewById(root, viewId);
        if (webView == null) {
            String missingId = root.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a FrameLayout.
        return new FragmentWeb2TranslucentBinding((FrameLayout) root, webView);
    }
}
