/*
 * Inflates the delete-account layout, requires six child views to be present and exposes only the
 * root and the continue TextView. Both inflate overloads share one path: inflate, optionally
 * attach to a parent, look up each id in order, then construct the binding. getRoot returns the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

public final class DeleteAccountBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContinue;

    /**
     * Holds two references; inflate checks four more views that get no field here.
     */
    public DeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContinue) {
        this.rootView = rootView;
        this.tvContinue = tvContinue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching happens only through
        // the explicit addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // A break leaves id set to the first absent view. For example, with deleteAccount and
        // imgLogo present but toolbar absent, the exception names toolbar.
        missingId: {
            id = R.id.deleteAccount;
            TextView deleteAccount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.deleteAccount);
            if (deleteAccount == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imgLogo);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar view is required and is passed to ToolbarBinding.bind before tvContinue
            // is looked up.
            ToolbarBinding.bind(toolbar);

            id = R.id.tvContinue;
            // tvContinue is the only child stored; the cast requires that view to be a TextView.
            TextView tvContinue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvContinue);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvDeleteAccount;
            TextView tvDeleteAccount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvDeleteAccount);
            if (tvDeleteAccount == null) {
                break missingId;
            }

            id = R.id.tvDeleteAccount2;
            TextView tvDeleteAccount2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvDeleteAccount2);
            if (tvDeleteAccount2 == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root must be a ConstraintLayout for
            // this cast.
            return new DeleteAccountBinding((ConstraintLayout) root, tvContinue);
        }
        // Runs only after a break, since the success path returns inside the block.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
