/*
 * Inflates the registration screen's personal-style label layout and holds its root
 * ConstraintLayout and eight child views as public final fields: a back image, two progress bars,
 * a tag RecyclerView and four TextViews. The one-argument inflate delegates with no parent. The
 * three-argument inflate inflates unattached, adds the root to the parent if asked and then looks
 * up each required ID in order. The first ID that is not found is turned by missingId into an
 * exception with its resource name. When all eight are present, the constructor stores them, and
 * getRoot returns the root for use as the screen's content view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

/**
 * Binding for fragment_register_personal_style_label.xml.
 */
public final class FragmentRegisterPersonalStyleLabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBarProgress;
    @NonNull
    public final RecyclerView rvAllTag;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvSkip;

    /**
     * Stores the nine views as given; it neither looks them up nor checks them, so values passed
     * directly are the caller's responsibility.
     */
    public FragmentRegisterPersonalStyleLabelBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull ImageView back,
                                                      @NonNull ProgressBar progressBar,
                                                      @NonNull ProgressBar progressBarProgress,
                                                      @NonNull RecyclerView rvAllTag,
                                                      @NonNull TextView title,
                                                      @NonNull TextView tvContinue,
                                                      @NonNull TextView tvDes,
                                                      @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.back = back;
        this.progressBar = progressBar;
        this.progressBarProgress = progressBarProgress;
        this.rvAllTag = rvAllTag;
        this.title = title;
        this.tvContinue = tvContinue;
        this.tvDes = tvDes;
        this.tvSkip = tvSkip;
    }

    @NonNull
    public static FragmentRegisterPersonalStyleLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent, to be placed by whoever hosts it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterPersonalStyleLabelBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached so that this call returns the layout root; the attach step
        // below requires a non-null parent when attachToParent is true.
        View rootView = inflater.inflate(R.layout.fragment_register_personal_style_label, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The checks run in field order (back, both progress bars, rvAllTag, title, tvContinue,
        // tvDes, tvSkip), so a layout missing both back and tvSkip is reported as missing back.
        int id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
            throw missingId(rootView, id);
        }

        // progress_bar and progress_bar_progress are separate IDs looked up one by one, so the two
        // fields hold two distinct views.
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw missingId(rootView, id);
        }

        id = R.id.progress_bar_progress;
        ProgressBar progressBarProgress = ViewBindings.findChildViewById(rootView, id);
        if (progressBarProgress == null) {
            throw missingId(rootView, id);
        }

        // Only the RecyclerView itself is found here; no adapter or layout manager is set in this
        // class.
        id = R.id.rvAllTag;
        RecyclerView rvAllTag = ViewBindings.findChildViewById(rootView, id);
        if (rvAllTag == null) {
            throw missingId(rootView, id);
        }

        id = com.appsflyer.R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvContinue;
        TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
        if (tvContinue == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvDes;
        TextView tvDes = ViewBindings.findChildViewById(rootView, id);
        if (tvDes == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvSkip;
        TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
        if (tvSkip == null) {
            throw missingId(rootView, id);
        }

        // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
        // is thrown after all lookups have passed.
        return new FragmentRegisterPersonalStyleLabelBinding((ConstraintLayout) rootView,
                back,
                progressBar,
                progressBarProgress,
                rvAllTag,
                title,
                tvContinue,
                tvDes,
                tvSkip);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // Converts the integer ID into its full resource name so the exception message identifies
        // the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout that was passed to the constructor.
        return rootView;
    }
}
