/*
 * Inflates the account management layout and holds typed references to its views. Either inflate
 * overload runs one path: inflate the layout, optionally add it to a parent, look up each required
 * child by id in a fixed order, then build the binding through the constructor. getRoot returns
 * the root ConstraintLayout. Every field is final and set once, so an instance never changes after
 * inflate returns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.view.recyclerview.MaxHeightRecyclerView;
import com.obvovik.heyo.R;

public final class AccountManageBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Top-level view of the inflated layout, returned by getRoot; inflate casts the layout root to
     * ConstraintLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final View accountView;

    @NonNull
    public final LinearLayout addAccount;

    @NonNull
    public final LinearLayout liLogout;

    @NonNull
    public final LinearLayout linDeleteAccount;

    @NonNull
    public final MaxHeightRecyclerView recyclerview;

    @NonNull
    public final TextView tvDelete;

    /**
     * Stores the views as given, with no checks; the non-null promise on the fields holds because
     * inflate stops before calling this when any lookup returns null.
     */
    public AccountManageBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout accountLayout, @NonNull View accountView,
            @NonNull LinearLayout addAccount, @NonNull LinearLayout liLogout,
            @NonNull LinearLayout linDeleteAccount, @NonNull MaxHeightRecyclerView recyclerview,
            @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.accountLayout = accountLayout;
        this.accountView = accountView;
        this.addAccount = addAccount;
        this.liLogout = liLogout;
        this.linDeleteAccount = linDeleteAccount;
        this.recyclerview = recyclerview;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountManageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a parent only supplies layout params during
        // inflation. Attaching happens only through the explicit addView below, which needs a
        // non-null parent whenever attachToParent is true, or it throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each step sets id before its lookup, so a break out of this labeled block leaves id
        // naming the first absent view, and only that one is reported. Example: if accountLayout
        // and accountView are found but addAccount is not, id is R.id.addAccount at the break.
        missingId: {
            id = R.id.accountLayout;
            // Each cast throws ClassCastException if the view with this id has a different type
            // from the one declared here.
            LinearLayout accountLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.accountLayout);
            if (accountLayout == null) {
                break missingId;
            }

            id = R.id.accountView;
            View accountView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.accountView);
            if (accountView == null) {
                break missingId;
            }

            id = R.id.addAccount;
            LinearLayout addAccount = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.addAccount);
            if (addAccount == null) {
                break missingId;
            }

            id = R.id.liLogout;
            LinearLayout liLogout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.liLogout);
            if (liLogout == null) {
                break missingId;
            }

            id = R.id.linDeleteAccount;
            LinearLayout linDeleteAccount = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.linDeleteAccount);
            if (linDeleteAccount == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            MaxHeightRecyclerView recyclerview = (MaxHeightRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.recyclerview);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is required like the other views and is then passed to
            // ToolbarBinding.bind before the remaining lookups.
            ToolbarBinding.bind(toolbar);

            id = R.id.tvDelete;
            TextView tvDelete = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvDelete);
            if (tvDelete == null) {
                break missingId;
            }

            // tvDeleteDesc, tvLogout and tvLogoutDesc have no matching field, yet they are still
            // required: if any is absent, inflate throws.
            id = R.id.tvDeleteDesc;
            TextView tvDeleteDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvDeleteDesc);
            if (tvDeleteDesc == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            TextView tvLogout = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvLogout);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tvLogoutDesc;
            TextView tvLogoutDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvLogoutDesc);
            if (tvLogoutDesc == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view.
            return new AccountManageBinding((ConstraintLayout) root, accountLayout, accountView,
                    addAccount, liLogout, linDeleteAccount, recyclerview, tvDelete);
        }
        // Turns the numeric id into its resource name, so the message ends in a readable name such
        // as id/addAccount rather than a raw integer.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
