/*
 * Inflates the activity_dr_pay2 layout and holds typed references to the header, the heart text,
 * the change-text container, the gift views, the toolbar and the continue button. Either inflate
 * overload inflates the layout, optionally attaches it to a parent, then looks up thirteen child
 * ids in a fixed order. The first absent id aborts with a NullPointerException naming it, and the
 * binding is built only when all are present. getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qgame.animplayer.AnimView;
import com.obvovik.app.view.text.DottedLineTextView;
import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;

public final class DrPay2Binding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id cl_header; the lookup in inflate uses that id, not the field
     * name.
     */
    @NonNull
    public final ConstraintLayout clHeader;

    /**
     * Must be a DottedLineTextView in the layout, or the cast in inflate throws
     * ClassCastException.
     */
    @NonNull
    public final DottedLineTextView etHeartText;

    /**
     * The view with this id must be a LinearLayout, or the cast in inflate throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout imgChangeText;

    @NonNull
    public final ImageView imgGift;

    /**
     * Held directly as an androidx Toolbar, unlike the bindings that pass their toolbar to
     * ToolbarBinding.bind; the layout's toolbar view must therefore be that class.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftStatus;

    /**
     * Stores all nine references unchecked; inflate supplies them only after every lookup has
     * succeeded.
     */
    public DrPay2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHeader,
            @NonNull DottedLineTextView etHeartText, @NonNull LinearLayout imgChangeText,
            @NonNull ImageView imgGift, @NonNull Toolbar toolbar, @NonNull TextView tvContinue,
            @NonNull TextView tvGiftName, @NonNull TextView tvGiftStatus) {
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.etHeartText = etHeartText;
        this.imgChangeText = imgChangeText;
        this.imgGift = imgGift;
        this.toolbar = toolbar;
        this.tvContinue = tvContinue;
        this.tvGiftName = tvGiftName;
        this.tvGiftStatus = tvGiftStatus;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DrPay2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrPay2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attaching happens solely through addView below,
        // so attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_dr_pay2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is set before each lookup, so a break leaves it naming the first absent view.
        // Example: with cl_header, etHeartText and imgChangeText found but imgGift absent, the
        // exception names imgGift and no later id is checked.
        missingId: {
            id = R.id.cl_header;
            ConstraintLayout clHeader = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cl_header);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.etHeartText;
            DottedLineTextView etHeartText = (DottedLineTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.etHeartText);
            if (etHeartText == null) {
                break missingId;
            }

            id = R.id.imgChangeText;
            LinearLayout imgChangeText = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imgChangeText);
            if (imgChangeText == null) {
                break missingId;
            }

            id = R.id.imgGift;
            ImageView imgGift = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imgGift);
            if (imgGift == null) {
                break missingId;
            }

            // iv_title1, iv_title2, tips, tv_refresh and vap_view get no field, but the layout
            // must still contain them with these exact types, or inflate throws.
            id = R.id.iv_title1;
            StrokeTextView ivTitle1 = (StrokeTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.iv_title1);
            if (ivTitle1 == null) {
                break missingId;
            }

            id = R.id.iv_title2;
            StrokeTextView ivTitle2 = (StrokeTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.iv_title2);
            if (ivTitle2 == null) {
                break missingId;
            }

            id = R.id.tips;
            AppCompatTextView tips = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tips);
            if (tips == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The cast requires this view to be an androidx Toolbar.
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvContinue;
            TextView tvContinue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvContinue);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvGiftName;
            TextView tvGiftName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvGiftName);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tvGiftStatus;
            TextView tvGiftStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvGiftStatus);
            if (tvGiftStatus == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            AppCompatTextView tvRefresh = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tv_refresh);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.vap_view;
            // vap_view must be an AnimView; it is the last view checked before the binding is
            // built.
            AnimView vapView = (AnimView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.vap_view);
            if (vapView == null) {
                break missingId;
            }

            // Built only after all thirteen lookups succeed. Several constructor parameters share
            // the TextView type, so swapping them here would still compile but would bind the
            // wrong views.
            return new DrPay2Binding((ConstraintLayout) root, clHeader, etHeartText,
                    imgChangeText, imgGift, toolbar, tvContinue, tvGiftName, tvGiftStatus);
        }
        // The resource name of the first absent id becomes the exception message, which helps
        // locate the layout mismatch.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
