/*
 * Binds the sentence-editing view: inflate creates the layout and hands its root to bind, which
 * finds the text field, counter and submit button and wraps them. bind can also wrap a view
 * inflated elsewhere, as long as its root is a ConstraintLayout that has the three child ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SentenceEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText text;

    @NonNull
    public final TextView tvCurrentNum;

    @NonNull
    public final TextView tvSubmit;

    public SentenceEditBinding(@NonNull ConstraintLayout root, @NonNull EditText text,
            @NonNull TextView tvCurrentNum, @NonNull TextView tvSubmit) {
        this.root = root;
        this.text = text;
        this.tvCurrentNum = tvCurrentNum;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SentenceEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SentenceEditBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root rather than the parent, so
        // bind receives the right view.
        View root = inflater.inflate(R.layout.view_edit_sentence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SentenceEditBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException instead of the missing-view message.
        ConstraintLayout root = (ConstraintLayout) rootView;
        EditText text;
        TextView tvCurrentNum;
        TextView tvSubmit;
        int id;
        // Each lookup records its id so the first missing view can be reported.
        missingId: {
            // The field named text is found under the etSentence id.
            id = R.id.etSentence;
            text = ViewBindings.findChildViewById(rootView, R.id.etSentence);
            if (text == null) break missingId;
            id = R.id.tvCurrentNum;
            tvCurrentNum = ViewBindings.findChildViewById(rootView, R.id.tvCurrentNum);
            if (tvCurrentNum == null) break missingId;
            id = R.id.tvSubmit;
            tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tvSubmit);
            if (tvSubmit == null) break missingId;
            return new SentenceEditBinding(root, text, tvCurrentNum, tvSubmit);
        }
        // Reports the first id whose lookup returned null, for example the tvSubmit id if only the
        // submit button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
