/*
 * Wraps the inflated beauty_close_dialog layout. inflate builds the view tree detached, adds it to
 * a parent only when asked, and hands the root to bind. bind finds the two buttons by id and
 * returns a binding that holds them with the ConstraintLayout root. If a button is missing,
 * binding ends with a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

/**
 * Holds the two buttons of the close-beauty confirm dialog: btLeft cancels, btRight confirms.
 */
public final class DialogCloseBeautyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btLeft;

    @NonNull
    public final Button btRight;

    public DialogCloseBeautyBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btLeft,
            @NonNull Button btRight) {
        this.rootView = rootView;
        this.btLeft = btLeft;
        this.btRight = btRight;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCloseBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCloseBeautyBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout params,
        // and it returns the layout root itself rather than the parent.
        View root = inflater.inflate(R.layout.beauty_close_dialog, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view below is required; the first one missing is named in the exception.
     */
    @NonNull
    public static DialogCloseBeautyBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id that returned null.
        // If btLeft is found but btRight is absent, the message names btRight.
        int id;
        missingId: {
            id = R.id.btLeft;
            Button btLeft = ViewBindings.findChildViewById(rootView, R.id.btLeft);
            if (btLeft == null) {
                break missingId;
            }

            id = R.id.btRight;
            Button btRight = ViewBindings.findChildViewById(rootView, R.id.btRight);
            if (btRight == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException rather than the missing-view error.
            return new DialogCloseBeautyBinding((ConstraintLayout) rootView, btLeft, btRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
