/*
 * Inflates the add-sentence layout and binds its views into public final fields. The static
 * inflate methods build the view tree and look up each required child in a fixed order. Only when
 * every child is found do they pass the views to the constructor. The first missing view stops the
 * chain with a NullPointerException that names its resource. The included edit section is wrapped
 * in its own SentenceEditBinding, and getRoot returns the top ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddSentenceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SentenceEditBinding includeEdit;

    @NonNull
    public final TextView mySentence;

    @NonNull
    public final RecyclerView rvSentence;

    @NonNull
    public final View vLine;

    public AddSentenceBinding(@NonNull ConstraintLayout root, @NonNull SentenceEditBinding includeEdit,
                              @NonNull TextView mySentence, @NonNull RecyclerView rvSentence,
                              @NonNull View vLine) {
        this.root = root;
        this.includeEdit = includeEdit;
        this.mySentence = mySentence;
        this.rvSentence = rvSentence;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static AddSentenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddSentenceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // Inflation always passes false for attaching, and the view is attached by hand below, so
        // parent must be non-null whenever attachToParent is true.
        View rootView = inflater.inflate(R.layout.activity_add_sentence, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // id of the view currently looked up, reported when it is missing
        int id;
        // id is set before each lookup, so when the chain falls through it still holds the id of
        // the first view that was not found.
        id = R.id.includeEdit;
        View includeEdit = ViewBindings.findChildViewById(rootView, R.id.includeEdit);
        if (includeEdit != null) {
            // The included layout is bound as soon as it is found, before the remaining lookups. A
            // failure inside SentenceEditBinding.bind surfaces from there rather than through the
            // missing-view message below.
            SentenceEditBinding binding_includeEdit = SentenceEditBinding.bind(includeEdit);
            id = R.id.mySentence;
            TextView mySentence = ViewBindings.findChildViewById(rootView, R.id.mySentence);
            if (mySentence != null) {
                id = R.id.rvSentence;
                RecyclerView rvSentence = ViewBindings.findChildViewById(rootView, R.id.rvSentence);
                if (rvSentence != null) {
                    id = R.id.toolbar;
                    View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        ToolbarBinding.bind(toolbar);

                        id = R.id.vLine;
                        View vLine = ViewBindings.findChildViewById(rootView, R.id.vLine);
                        if (vLine != null) {
                            // The cast assumes the layout's root element is a ConstraintLayout;
                            // any other root type throws a ClassCastException rather than the
                            // missing-view error.
                            return new AddSentenceBinding((ConstraintLayout) rootView, binding_includeEdit, mySentence, rvSentence, vLine);
                        }
                    }
                }
            }
        }
        // For example, if rvSentence is absent, id still equals R.id.rvSentence, so the message
        // ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
