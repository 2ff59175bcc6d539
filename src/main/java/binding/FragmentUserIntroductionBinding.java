/*
 * Inflates the user-introduction fragment layout and exposes its LinearLayout root, an
 * emoji-capable input field, a continue text and an input-count text. The three-argument inflate
 * checks four children in a fixed order. A null lookup breaks out of the labeled block and throws
 * with that id's resource name. Otherwise the binding is built from three of the four children.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;

public final class FragmentUserIntroductionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EmojiEditText etInput;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvInputCount;

    public FragmentUserIntroductionBinding(@NonNull LinearLayout rootView,
            @NonNull EmojiEditText etInput, @NonNull TextView tvContinue,
            @NonNull TextView tvInputCount) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.tvContinue = tvContinue;
        this.tvInputCount = tvInputCount;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_introduction, parent, false);
        // When attachToParent is true, a non-null parent is required, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required view's id is recorded before its lookup so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.et_input;
            EmojiEditText etInput = ViewBindings.findChildViewById(root, R.id.et_input);
            if (etInput == null) {
                break missingId;
            }

            // The title view must be present for binding to succeed, but this class keeps no field
            // for it.
            id = R.id.stv_title;
            StrokeTextView stvTitle = ViewBindings.findChildViewById(root, R.id.stv_title);
            if (stvTitle == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            TextView tvContinue = ViewBindings.findChildViewById(root, R.id.tv_continue);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tv_input_count;
            TextView tvInputCount = ViewBindings.findChildViewById(root, R.id.tv_input_count);
            if (tvInputCount == null) {
                break missingId;
            }

            return new FragmentUserIntroductionBinding((LinearLayout) root, etInput, tvContinue,
                    tvInputCount);
        }
        // The name comes from the root's resources, so the message shows the package-qualified id
        // name rather than the raw integer.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
