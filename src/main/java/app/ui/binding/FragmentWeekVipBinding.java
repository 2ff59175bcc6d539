/*
 * Binds the fragment_week_vip layout. inflate builds the view tree, checks that eight child ids
 * resolve and keeps four of those views in public final fields, along with the ConstraintLayout
 * root. The constructor only stores what it receives, so once inflate returns every field is
 * non-null. If a required child is missing, inflate throws a NullPointerException that names that
 * id instead of returning.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.feature.view.WeekVipCountdownView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWeekVipBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The cast in inflate enforces this type, so any other view class under R.id.countdown_view
     * raises ClassCastException.
     */
    @NonNull
    public final WeekVipCountdownView countdownView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivExtraGift;

    @NonNull
    public final TextView tvContinue;

    public FragmentWeekVipBinding(@NonNull ConstraintLayout rootView,
            @NonNull WeekVipCountdownView countdownView, @NonNull ImageView ivClose,
            @NonNull ImageView ivExtraGift, @NonNull TextView tvContinue) {
        this.rootView = rootView;
        this.countdownView = countdownView;
        this.ivClose = ivClose;
        this.ivExtraGift = ivExtraGift;
        this.tvContinue = tvContinue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWeekVipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeekVipBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below so that the returned root is always the inflated view.
        // When attachToParent is true, parent must not be null.
        View rootView = inflater.inflate(R.layout.fragment_week_vip, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // Each required child is looked up in turn; the first missing one is reported below.
        missingId: {
            id = R.id.countdown_view;
            WeekVipCountdownView countdownView = (WeekVipCountdownView) ViewBindings.findChildViewById(rootView, id);
            if (countdownView == null) {
                break missingId;
            }

            // iv_bg, iv_desc, iv_header and tv_bottom_tips are required and type-checked by cast,
            // but they live only in locals. Removing any of them from the layout makes inflate
            // fail even though no field refers to it.
            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_desc;
            ImageView ivDesc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDesc == null) {
                break missingId;
            }

            id = R.id.iv_extra_gift;
            ImageView ivExtraGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivExtraGift == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.tv_bottom_tips;
            TextView tvBottomTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTips == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            // Only four of the eight located children reach the constructor. The root cast
            // requires a ConstraintLayout as the layout's top element.
            return new FragmentWeekVipBinding((ConstraintLayout) rootView, countdownView, ivClose,
                    ivExtraGift, tvContinue);
        }
        // The lookup order decides which id is reported when several are missing. With both
        // iv_desc and tv_continue absent, only iv_desc is named, because the break happens at the
        // first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
