/*
 * Wraps the view_voice_room_gold_coin_box layout, whose root is a LinearLayout holding a
 * CountDownView and an ImageView. inflate creates the tree, attaches it if asked, then passes it
 * to bind. bind finds both children or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.obvovik.app.widget.CountDownView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class ViewLantaRenGoldCoinBoxBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CountDownView countDownView;

    @NonNull
    public final ImageView ivGoldCoinBox;

    public ViewLantaRenGoldCoinBoxBinding(@NonNull LinearLayout rootView,
            @NonNull CountDownView countDownView, @NonNull ImageView ivGoldCoinBox) {
        this.rootView = rootView;
        this.countDownView = countDownView;
        this.ivGoldCoinBox = ivGoldCoinBox;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLantaRenGoldCoinBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLantaRenGoldCoinBoxBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so bind always receives the layout's root. attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_voice_room_gold_coin_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLantaRenGoldCoinBoxBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.count_down_view;
            // count_down_view is searched first, so if both views are missing the error names
            // count_down_view.
            CountDownView countDownView = (CountDownView) ViewBindings.findChildViewById(rootView, id);
            if (countDownView == null) {
                break missingId;
            }

            id = R.id.iv_gold_coin_box;
            ImageView ivGoldCoinBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGoldCoinBox == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root has another type throws a
            // ClassCastException after both children were found.
            return new ViewLantaRenGoldCoinBoxBinding((LinearLayout) rootView, countDownView,
                ivGoldCoinBox);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into a readable package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
