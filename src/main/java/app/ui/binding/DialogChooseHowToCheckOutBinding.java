/*
 * Inflates the checkout-method dialog layout and exposes an expand icon, an expand LinearLayout
 * and a RecyclerView for pay types as final fields. The three-argument inflate builds the tree,
 * attaches it if asked, then looks up six IDs in order. The first absent ID raises a
 * NullPointerException naming that resource. When every lookup succeeds, the root is cast to
 * ConstraintLayout and passed to the constructor with the three views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class DialogChooseHowToCheckOutBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    public final @NonNull ImageView imgExpand;
    public final @NonNull LinearLayout linExpand;
    /**
     * Only the view reference is held; populating it with an adapter and items is left to the
     * caller.
     */
    public final @NonNull RecyclerView rvPayType;

    public DialogChooseHowToCheckOutBinding(@NonNull ConstraintLayout root,
                                            @NonNull ImageView imgExpand,
                                            @NonNull LinearLayout linExpand,
                                            @NonNull RecyclerView rvPayType) {
        this.root = root;
        this.imgExpand = imgExpand;
        this.linExpand = linExpand;
        this.rvPayType = rvPayType;
    }

    @NonNull @Override public final View getRoot() { return root; }

    /**
     * Inflates with no parent and no attaching, so the returned root has no container layout
     * params until the caller adds it somewhere.
     */
    public static @NonNull DialogChooseHowToCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogChooseHowToCheckOutBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent,
                                                                     boolean attachToParent) {
        // A non-null parent here only supplies layout params; attachToRoot is false so the
        // following line alone decides whether to attach.
        View root = inflater.inflate(R.layout.dialog_choose_how_to_check_out, parent, false);
        // Calling this with attachToParent true and a null parent fails on addView.
        if (attachToParent) parent.addView(root);
        int id;

        id = R.id.imgExpand;
        ImageView imgExpand = ViewBindings.findChildViewById(root, id);
        if (imgExpand == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.linExpand;
        LinearLayout linExpand = ViewBindings.findChildViewById(root, id);
        if (linExpand == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.rvPayType;
        RecyclerView rvPayType = ViewBindings.findChildViewById(root, id);
        if (rvPayType == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        // tvContent, tvExpand and tvTitle are required as well, so removing any of them from the
        // layout makes every inflate call throw.
        id = R.id.tvContent;
        TextView tvContent = ViewBindings.findChildViewById(root, id);
        if (tvContent == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.tvExpand;
        TextView tvExpand = ViewBindings.findChildViewById(root, id);
        if (tvExpand == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(root, id);
        if (tvTitle == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        // A root element that is not a ConstraintLayout fails this cast with ClassCastException.
        return new DialogChooseHowToCheckOutBinding((ConstraintLayout) root,
                imgExpand, linExpand, rvPayType);
    }
}
