/*
 * Inflates the login code-entry layout and collects its back control, code input, resend text and
 * description into a holder. Six ids are checked in a fixed order. The first one missing stops the
 * lookups and is reported by resource name through a NullPointerException. The status bar spacer
 * and the title must exist, but they are dropped once found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gongw.VerifyCodeView;
import com.obvovik.app.view.StatusBarHeightView;
import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;

public final class LoginCodeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout backLayout;

    @NonNull
    public final VerifyCodeView codeInput;

    @NonNull
    public final TextView resendText;

    @NonNull
    public final TextView descriptionText;

    public LoginCodeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout backLayout,
            @NonNull VerifyCodeView codeInput, @NonNull TextView resendText,
            @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.codeInput = codeInput;
        this.resendText = resendText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so the layout root comes back; adding it to the parent
        // afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_login_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each step writes id before its lookup, so after a break id identifies the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.back;
            FrameLayout backLayout = ViewBindings.findChildViewById(root, id);
            if (backLayout == null) {
                break missingId;
            }
            id = R.id.edit_text;
            VerifyCodeView codeInput = ViewBindings.findChildViewById(root, id);
            if (codeInput == null) {
                break missingId;
            }
            id = R.id.resend;
            TextView resendText = ViewBindings.findChildViewById(root, id);
            if (resendText == null) {
                break missingId;
            }
            // Status bar spacer and title are only required to be present, not kept
            id = R.id.status;
            StatusBarHeightView statusViewHeight = ViewBindings.findChildViewById(root, id);
            if (statusViewHeight == null) {
                break missingId;
            }
            // This id is taken from com.appsflyer.R rather than the app's own R class, and the
            // lookup succeeds only if a view in this layout carries that id value.
            id = com.appsflyer.R.id.title;
            StrokeTextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tvDes;
            TextView descriptionText = ViewBindings.findChildViewById(root, id);
            if (descriptionText != null) {
                // The root must be a ConstraintLayout for the cast to succeed.
                return new LoginCodeBinding((ConstraintLayout) root, backLayout, codeInput, resendText, descriptionText);
            }
        }
        // For example, if edit_text is absent, id still holds R.id.edit_text and the message ends
        // with that id's resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
