/*
 * Inflates the delete-account-reason layout, requires four child views by id and exposes the root,
 * the AppCompatEditText and the continue TextView. Each inflate overload follows the same steps:
 * inflate, optionally attach to a parent, check every id in order, then construct. getRoot returns
 * the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

public final class DeleteAccountReasonBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etDeleteAccount;

    @NonNull
    public final TextView tvContinue;

    /**
     * Stores the three views without checks; inflate is the path that guarantees they are
     * non-null.
     */
    public DeleteAccountReasonBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etDeleteAccount, @NonNull TextView tvContinue) {
        this.rootView = rootView;
        this.etDeleteAccount = etDeleteAccount;
        this.tvContinue = tvContinue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params; attachToParent with a
        // null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_delete_account_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is updated before each lookup, so on a break it names the first absent view. If
        // deleteAccount is absent, the exception names it even when the other three exist.
        missingId: {
            id = R.id.deleteAccount;
            TextView deleteAccount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.deleteAccount);
            if (deleteAccount == null) {
                break missingId;
            }

            id = R.id.etDeleteAccount;
            // The cast requires this view to be an AppCompatEditText, or inflate throws
            // ClassCastException.
            AppCompatEditText etDeleteAccount = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.etDeleteAccount);
            if (etDeleteAccount == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is required and handed to ToolbarBinding.bind.
            ToolbarBinding.bind(toolbar);

            id = R.id.tvContinue;
            TextView tvContinue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvContinue);
            if (tvContinue == null) {
                break missingId;
            }

            // Reached only after all four lookups return views. deleteAccount and toolbar are
            // checked here but are not passed on.
            return new DeleteAccountReasonBinding((ConstraintLayout) root, etDeleteAccount,
                    tvContinue);
        }
        // Converts the id to its resource name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
