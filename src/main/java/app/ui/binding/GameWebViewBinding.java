/*
 * Binds the game dialog layout dialog_bai_shun_game_web_view, holding its ConstraintLayout root
 * and the game web view. The three-argument inflate inflates the tree, optionally adds it to a
 * parent, checks required children by ID in a fixed order and throws NullPointerException naming
 * the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.app.feature.web.view.BaiShunGameWebView;
import com.obvovik.heyo.R;

/**
 * 布局 {@code dialog_bai_shun_game_web_view.xml} 的视图绑定。
 */
public final class GameWebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BaiShunGameWebView webView;

    public GameWebViewBinding(@NonNull ConstraintLayout root, @NonNull BaiShunGameWebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @NonNull
    public static GameWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container builds layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameWebViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // parent only supplies layout params; with attachToRoot true and a null parent, addView
        // throws NullPointerException.
        View view = inflater.inflate(R.layout.dialog_bai_shun_game_web_view, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }

        // The progress bar is required and checked first, so when it and the web view are both
        // absent the error names progress_bar.
        int i = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }

        int j = R.id.web_view;
        BaiShunGameWebView webView = (BaiShunGameWebView) ViewBindings.findChildViewById(view, j);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(j)));
        }

        // The layout's root must be a ConstraintLayout or this cast throws ClassCastException.
        return new GameWebViewBinding((ConstraintLayout) view, webView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
