/*
 * Inflates the looking-for registration screen and keeps its back button, progress bar, list and
 * two text actions in final fields. inflate creates the layout, attaches it if asked, then checks
 * seven child ids in order. The first one that is missing stops the checks and raises an exception
 * naming that id. Some of the checked views must only be present and are not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterLookingForBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout back;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvSkip;

    public RegisterLookingForBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout back,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
            @NonNull TextView tvContinue, @NonNull TextView tvSkip) {
        this.root = root;
        this.back = back;
        this.progressBar = progressBar;
        this.rvList = rvList;
        this.tvContinue = tvContinue;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static RegisterLookingForBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the caller must add getRoot to a view hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterLookingForBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the layout's own top view, which the
        // ConstraintLayout cast at the end needs.
        View root = inflater.inflate(R.layout.fragment_register_looking_for, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        FrameLayout back;
        ProgressBar progressBar;
        RecyclerView rvList;
        TextView tvContinue;
        TextView tvSkip;
        int id;
        // Each lookup records its id so the first missing view can be reported.
        missingId: {
            id = R.id.back;
            back = ViewBindings.findChildViewById(root, R.id.back);
            if (back == null) break missingId;
            // imgTitle is a StrokeTextView that must exist but is not stored.
            id = R.id.imgTitle;
            StrokeTextView imgTitle = ViewBindings.findChildViewById(root, R.id.imgTitle);
            if (imgTitle == null) break missingId;
            id = R.id.progress_bar;
            progressBar = ViewBindings.findChildViewById(root, R.id.progress_bar);
            if (progressBar == null) break missingId;
            id = R.id.rvList;
            rvList = ViewBindings.findChildViewById(root, R.id.rvList);
            if (rvList == null) break missingId;
            id = R.id.tvContinue;
            tvContinue = ViewBindings.findChildViewById(root, R.id.tvContinue);
            if (tvContinue == null) break missingId;
            id = R.id.tvSkip;
            tvSkip = ViewBindings.findChildViewById(root, R.id.tvSkip);
            if (tvSkip == null) break missingId;
            // Both the tvSkip and tv_skip ids must resolve; only the first is stored in the
            // binding, and the second is just checked.
            id = R.id.tv_skip;
            TextView tvSkip2 = ViewBindings.findChildViewById(root, R.id.tv_skip);
            if (tvSkip2 == null) break missingId;
            // The cast assumes the layout root is a ConstraintLayout.
            return new RegisterLookingForBinding((ConstraintLayout) root, back, progressBar , rvList, tvContinue, tvSkip);
        }
        // id still holds the last id tried, for example R.id.rvList when the list is missing, and
        // its resource name is put in the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
