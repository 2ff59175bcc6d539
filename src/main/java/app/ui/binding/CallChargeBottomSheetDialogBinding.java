/*
 * Binds the call-charge bottom sheet layout: its root ConstraintLayout, a close button, two
 * visibility groups, three images, a list and three text views, each held in a final field.
 * Callers use an inflate method, which inflates the layout and resolves every required child in a
 * fixed order. The first id that cannot be found stops the chain, and a NullPointerException names
 * it. After a successful inflate, every field refers to a view inside the same root.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

public final class CallChargeBottomSheetDialogBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final android.widget.ImageButton close;

    /**
     * A ConstraintLayout Group: setting its visibility applies to all the views it references, so
     * the countdown and no-countdown sets can each be switched as one unit.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupHasCountdown;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupNoCountdown;

    @NonNull
    public final android.widget.ImageView imgRight;

    @NonNull
    public final android.widget.ImageView imgTop;

    @NonNull
    public final android.widget.ImageView imgTopIc;

    /**
     * Filled from the view whose id is recyclerview, all lowercase, not from an id matching this
     * field's name.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvCallingSubtitle;

    /**
     * Filled from the tvDesc view, which inflate holds in a local named desc.
     */
    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvPay;

    /**
     * Stores the given views as they are, with no checks; only the inflate methods ensure that
     * they came from this layout and are non-null.
     */
    public CallChargeBottomSheetDialogBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout root,
            @NonNull android.widget.ImageButton close,
            @NonNull androidx.constraintlayout.widget.Group groupHasCountdown,
            @NonNull androidx.constraintlayout.widget.Group groupNoCountdown,
            @NonNull android.widget.ImageView imgRight,
            @NonNull android.widget.ImageView imgTop,
            @NonNull android.widget.ImageView imgTopIc,
            @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
            @NonNull android.widget.TextView tvCallingSubtitle,
            @NonNull android.widget.TextView tvDesc,
            @NonNull android.widget.TextView tvPay) {
        this.root = root;
        this.close = close;
        this.groupHasCountdown = groupHasCountdown;
        this.groupNoCountdown = groupNoCountdown;
        this.imgRight = imgRight;
        this.imgTop = imgTop;
        this.imgTopIc = imgTopIc;
        this.recyclerView = recyclerView;
        this.tvCallingSubtitle = tvCallingSubtitle;
        this.tvDesc = tvDesc;
        this.tvPay = tvPay;
    }

    @Override
    public @NonNull android.view.View getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root is left detached and gets no parent layout params.
     */
    public static @NonNull CallChargeBottomSheetDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull CallChargeBottomSheetDialogBinding inflate(
            @NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true, the binding adds the root to
        // the parent itself, so parent must not be null in that case.
        android.view.View root = inflater.inflate(R.layout.call_charge_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // The id for each lookup is recorded before the lookup runs, so a break always leaves id
        // pointing at the view that was not found.
        missingId:
        {
            // Lookups search the root's descendants in this order: close, the two groups, the
            // images, the list, the subtitle, the title, the description and the pay text.
            id = R.id.close;
            android.widget.ImageButton close = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.close);
            if (close != null) {
                id = R.id.groupHasCountdown;
                androidx.constraintlayout.widget.Group groupHasCountdown = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.groupHasCountdown);
                if (groupHasCountdown != null) {
                    id = R.id.groupNoCountdown;
                    androidx.constraintlayout.widget.Group groupNoCountdown = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.groupNoCountdown);
                    if (groupNoCountdown != null) {
                        id = R.id.imgRight;
                        android.widget.ImageView imgRight = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imgRight);
                        if (imgRight != null) {
                            id = R.id.imgTop;
                            android.widget.ImageView imgTop = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imgTop);
                            if (imgTop != null) {
                                id = R.id.imgTopIc;
                                android.widget.ImageView imgTopIc = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imgTopIc);
                                if (imgTopIc != null) {
                                    id = R.id.recyclerview;
                                    androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.recyclerview);
                                    if (recyclerView != null) {
                                        id = R.id.tvCallingSubtitle;
                                        android.widget.TextView tvCallingSubtitle = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvCallingSubtitle);
                                        if (tvCallingSubtitle != null) {
                                            // A missing tvCallingTitle ends the chain and raises
                                            // the exception in the same way as a missing field
                                            // view.
                                            id = R.id.tvCallingTitle;
                                            android.widget.TextView tvCallingTitle = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvCallingTitle);
                                            if (tvCallingTitle != null) {
                                                id = R.id.tvDesc;
                                                android.widget.TextView desc = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvDesc);
                                                if (desc != null) {
                                                    id = R.id.tvPay;
                                                    android.widget.TextView tvPay = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvPay);
                                                    if (tvPay != null) {
                                                        // The root is cast to ConstraintLayout, so the
                                                        // layout's top-level element must be one; the
                                                        // argument order must match the constructor's
                                                        // parameter order.
                                                        return new CallChargeBottomSheetDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) root, close, groupHasCountdown, groupNoCountdown, imgRight, imgTop, imgTopIc, recyclerView, tvCallingSubtitle, desc, tvPay);
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Example: if every view up to imgTop is found but imgTopIc is not, id holds
        // R.id.imgTopIc, and getResourceName turns it into that view's full resource name for the
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
