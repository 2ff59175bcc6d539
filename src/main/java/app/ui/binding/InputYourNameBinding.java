/*
 * Inflates the name entry layout and returns a holder for its ConstraintLayout root, back frame,
 * clearable name field and continue text. The three-argument inflate looks up each child in turn
 * and stops at the first one that is absent, reporting it by resource name. The order of the
 * checks therefore decides which id the message shows.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.app.widget.edittext.ClearEditText;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class InputYourNameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull public final FrameLayout back;

    @NonNull public final ClearEditText nameInput;

    @NonNull public final TextView continueText;


    public InputYourNameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout back,
            @NonNull ClearEditText nameInput, @NonNull TextView continueText) {
        this.root = rootView;
        this.back = back;
        this.nameInput = nameInput;
        this.continueText = continueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static InputYourNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputYourNameBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent without attaching, so the parent supplies the
        // layout params. When attachToParent is true, a null parent makes addView fail.
        View root = inflater.inflate(R.layout.fragment_input_you_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each failed lookup stores its id and breaks out of this labeled block to the throw
        // below. For example, if both back and etYouName are missing, only back is reported,
        // because its check runs first.
        missingId:
        {
            FrameLayout back = (FrameLayout) ViewBindings.findChildViewById(root, R.id.back);
            if (back == null) {
                id = R.id.back;
                break missingId;
            }
            ClearEditText nameInput = (ClearEditText) ViewBindings.findChildViewById(root, R.id.etYouName);
            if (nameInput == null) {
                id = R.id.etYouName;
                break missingId;
            }
            // required by the layout, but not kept
            StrokeTextView title = (StrokeTextView) ViewBindings.findChildViewById(root, com.appsflyer.R.id.title);
            if (title == null) {
                id = com.appsflyer.R.id.title;
                break missingId;
            }
            TextView continueText = (TextView) ViewBindings.findChildViewById(root, R.id.tvContinue);
            if (continueText == null) {
                id = R.id.tvContinue;
                break missingId;
            }
            // The root is cast to ConstraintLayout here, so a layout with another root type throws
            // ClassCastException even when every id is present.
            return new InputYourNameBinding((ConstraintLayout) root, back, nameInput, continueText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
