/*
 * Inflates the couple-nickname edit dialog and binds its input field, clear icon, cancel and save
 * actions and a divider line. inflate creates the layout, attaches it to the parent if asked, then
 * checks six child ids in order. It returns a binding holding five of them, or throws with the
 * name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpdateCoupleNicknameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final EditText etNickName;

    @NonNull
    public final ImageView imgClear;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSave;

    /**
     * Typed as a plain View, so any view class under the vLine id satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    public UpdateCoupleNicknameBinding(@NonNull FrameLayout root, @NonNull EditText etNickName,
            @NonNull ImageView imgClear, @NonNull TextView tvCancel, @NonNull TextView tvSave,
            @NonNull View vLine) {
        this.root = root;
        this.etNickName = etNickName;
        this.imgClear = imgClear;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static UpdateCoupleNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateCoupleNicknameBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the result is the dialog's own FrameLayout root; a given
        // parent only supplies layout params here.
        View root = inflater.inflate(R.layout.dialog_update_couple_nickname, parent, false);
        // parent must be non-null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        EditText etNickName;
        ImageView imgClear;
        TextView tvCancel;
        TextView tvSave;
        View vLine;
        int id;
        // Each lookup records its id so the first missing view can be reported.
        missingId: {
            id = R.id.etNickName;
            etNickName = ViewBindings.findChildViewById(root, R.id.etNickName);
            if (etNickName == null) break missingId;
            id = R.id.imgClear;
            imgClear = ViewBindings.findChildViewById(root, R.id.imgClear);
            if (imgClear == null) break missingId;
            // This title id comes from another package's R class rather than the app's; its view
            // must be present but is not stored.
            id = com.appsflyer.R.id.title;
            TextView title = ViewBindings.findChildViewById(root, com.appsflyer.R.id.title);
            if (title == null) break missingId;
            id = R.id.tvCancel;
            tvCancel = ViewBindings.findChildViewById(root, R.id.tvCancel);
            if (tvCancel == null) break missingId;
            id = R.id.tvSave;
            tvSave = ViewBindings.findChildViewById(root, R.id.tvSave);
            if (tvSave == null) break missingId;
            id = R.id.vLine;
            vLine = ViewBindings.findChildViewById(root, R.id.vLine);
            if (vLine == null) break missingId;
            // Reached only after all six lookups succeed; the cast requires a FrameLayout root.
            return new UpdateCoupleNicknameBinding((FrameLayout) root, etNickName, imgClear, tvCancel, tvSave , vLine);
        }
        // Example: a layout lacking vLine leaves id at R.id.vLine, so the exception names that
        // resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
