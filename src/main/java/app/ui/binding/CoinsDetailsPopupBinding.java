/*
 * Inflates the coins-details popup layout and turns its required children into final fields, so
 * callers reach the back button, list and empty-state text without their own lookups. Both inflate
 * overloads end in bind, which checks each ID in a fixed order and throws at the first absent one,
 * so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

/**
 * Binds voice_room_coins_details_popup, including a nested LantaRenRechargeHeaderBinding built
 * from the header child.
 */
public final class CoinsDetailsPopupBinding implements ViewBinding {
    /**
     * The view getRoot returns; bind casts the passed root to ConstraintLayout, so a layout with
     * another root type fails there with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LantaRenRechargeHeaderBinding header;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    public CoinsDetailsPopupBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull LantaRenRechargeHeaderBinding header,
                                    @NonNull ImageView backButton, @NonNull RecyclerView recyclerView,
                                    @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.header = header;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinsDetailsPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinsDetailsPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the inflated root rather than the parent, which bind
        // needs; the parent still supplies layout params, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.voice_room_coins_details_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinsDetailsPopupBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id holding the ID whose lookup
        // returned null, and the code after the block turns it into the error message.
        missingId:
        {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header is kept only as the nested binding built from it, not as a plain View
            // field.
            LantaRenRechargeHeaderBinding headerBinding = LantaRenRechargeHeaderBinding.bind(header);

            id = R.id.iv_back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CoinsDetailsPopupBinding((ConstraintLayout) rootView, headerBinding, backButton,
                    recyclerView, emptyText);
        }
        // Only the first absent view in lookup order is named: if both iv_back and tv_empty are
        // missing, the message ends with the package:id/iv_back resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
