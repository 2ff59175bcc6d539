/*
 * Inflates the receptionist task list dialog layout and binds its close button, progress bar,
 * mission RecyclerView and description text to final fields beside the ConstraintLayout root.
 * Inflation runs a chain of five lookups in order, and all must succeed before the binding is
 * built. The first failure throws a NullPointerException naming the missing id. No bind method
 * exists, so creation always goes through inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReceptionistTaskListDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton imgClose;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvMissionList;

    @NonNull
    public final TextView tvDesc;

    public ReceptionistTaskListDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton imgClose, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvMissionList, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.progressBar = progressBar;
        this.rvMissionList = rvMissionList;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReceptionistTaskListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReceptionistTaskListDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Adding to it is done explicitly, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.receptionist_task_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The imgBg child must exist, so a layout without it throws here, even though only the
            // four later children are passed to the constructor.
            id = R.id.imgBg;
            ImageView imgBg = ViewBindings.findChildViewById(root, R.id.imgBg);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageButton imgClose = ViewBindings.findChildViewById(root, R.id.imgClose);
            if (imgClose == null) {
                break missingId;
            }

            // Checked after the close button, so if both are absent the close button's id is the
            // one reported.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvMissionList;
            RecyclerView rvMissionList = ViewBindings.findChildViewById(root, R.id.rvMissionList);
            if (rvMissionList == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(root, R.id.tvDesc);
            if (tvDesc == null) {
                break missingId;
            }

            // All five children were found. The root must be a ConstraintLayout for this cast.
            return new ReceptionistTaskListDialogBinding((ConstraintLayout) root, imgClose,
                    progressBar, rvMissionList, tvDesc);
        }
        // id still holds the lookup that failed; it is turned into its resource name for the
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
