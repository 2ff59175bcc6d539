/*
 * Wraps a lucky-box gift item: a LinearLayout root that holds an icon ImageView, a description and
 * a title. inflate builds the tree, attaches it to the parent when asked, and then finds iv_icon,
 * tv_desc and tv_title in that order. It returns a binding only if all three exist; otherwise a
 * NullPointerException names the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

/** View binding for the {@code item_lucky_box_gift} layout. */
public final class ItemLuckyBoxGiftBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    public ItemLuckyBoxGiftBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivIcon,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemLuckyBoxGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLuckyBoxGiftBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always passes false here and attaches by hand below. The view is then added to the
        // parent once, while still getting the parent's layout params during inflation.
        View root = inflater.inflate(R.layout.item_lucky_box_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Lookups stop at the first null, and later IDs are not checked, so the exception reports
        // only one missing view even when several are absent.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast expects the layout's top element to be a LinearLayout; any other type
            // throws ClassCastException, and only after all the lookups have succeeded.
            return new ItemLuckyBoxGiftBinding((LinearLayout) root, ivIcon, tvDesc, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
