/*
 * Inflates the user-tags fragment layout and exposes its LinearLayout root, a RecyclerView for
 * labels, a stroked title and a continue text. The three-argument inflate looks up the three
 * children in order, setting id before each lookup. It either builds the binding or throws an
 * error naming the first child not found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;

public final class FragmentUserTagsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvLabels;

    @NonNull
    public final StrokeTextView stvTitle;

    @NonNull
    public final TextView tvContinue;

    /**
     * Stores the found views as they are; the fields are final, so each binding stays tied to the
     * single view tree it was built from.
     */
    public FragmentUserTagsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLabels,
            @NonNull StrokeTextView stvTitle, @NonNull TextView tvContinue) {
        this.rootView = rootView;
        this.rvLabels = rvLabels;
        this.stvTitle = stvTitle;
        this.tvContinue = tvContinue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserTagsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; actual attachment happens through addView
        // when the flag is set, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_user_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required view's id is recorded before its lookup so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.rv_labels;
            RecyclerView rvLabels = ViewBindings.findChildViewById(root, R.id.rv_labels);
            if (rvLabels == null) {
                break missingId;
            }

            id = R.id.stv_title;
            StrokeTextView stvTitle = ViewBindings.findChildViewById(root, R.id.stv_title);
            if (stvTitle == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            TextView tvContinue = ViewBindings.findChildViewById(root, R.id.tv_continue);
            if (tvContinue == null) {
                break missingId;
            }

            // Unlike the introduction binding, the title is kept as a field here; the cast
            // requires the layout's root element to be a LinearLayout.
            return new FragmentUserTagsBinding((LinearLayout) root, rvLabels, stvTitle,
                    tvContinue);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
