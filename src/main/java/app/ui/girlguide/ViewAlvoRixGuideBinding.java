/*
 * Binds the view_new_girl_guide layout, a CardView root holding one ImageView, iv_content. bind
 * does the work for both inflate paths. The fragment bindings also call bind on the view_guide
 * child they find, so it must accept any view tree whose root is a CardView containing iv_content.
 */
package app.ui.girlguide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.obvovik.app.waitress.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAlvoRixGuideBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final ImageView ivContent;

    public ViewAlvoRixGuideBinding(@NonNull CardView root, @NonNull ImageView ivContent) {
        this.root = root;
        this.ivContent = ivContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ViewAlvoRixGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAlvoRixGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_new_girl_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is also called on view trees this class did not inflate, so its checks cannot
        // assume this layout's structure.
        return bind(root);
    }

    @NonNull
    public static ViewAlvoRixGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_content;
            ImageView ivContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a CardView, for example an
            // included view_guide of another type.
            return new ViewAlvoRixGuideBinding((CardView) rootView, ivContent);
        }
        // Reached only when iv_content is absent, so the message always names iv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
