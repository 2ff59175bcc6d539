/*
 * Wraps the card-image item, whose layout root is itself a SimpleDraweeView with no children to
 * look up. inflate returns a binding in which rootView and imageView are the same object, so
 * either field reaches the one image view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

import java.util.Objects;

/** View binding for the {@code item_card_image} layout. */
public final class ItemCardImageBinding implements ViewBinding {
    @NonNull
    public final SimpleDraweeView rootView;

    @NonNull
    public final SimpleDraweeView imageView;

    public ItemCardImageBinding(@NonNull SimpleDraweeView rootView,
            @NonNull SimpleDraweeView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Any parent given here only supplies layout params; attaching happens below, so the view
        // is added at most once.
        View root = inflater.inflate(R.layout.item_card_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Guards the casts below: a null root fails here with the message rootView rather than at
        // a later use of the fields.
        Objects.requireNonNull(root, "rootView");
        SimpleDraweeView imageView = (SimpleDraweeView) root;
        return new ItemCardImageBinding((SimpleDraweeView) root, imageView);
    }
}
