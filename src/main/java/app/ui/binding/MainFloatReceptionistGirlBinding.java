/*
 * Binds a floating view whose RelativeLayout root holds two images and a number text. bind looks
 * up the three children by id in order and stops at the first one missing, throwing a
 * NullPointerException with its resource name; inflate loads the layout, attaches it by hand if
 * asked, and hands the view to bind. Because bind is public, a view inflated elsewhere can be
 * wrapped without inflating again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

public final class MainFloatReceptionistGirlBinding implements androidx.viewbinding.ViewBinding
{
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMission;

    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final TextView tvNumber;

    public MainFloatReceptionistGirlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMission,
                                            @NonNull ImageView ivNew, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.ivMission = ivMission;
        this.ivNew = ivNew;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MainFloatReceptionistGirlBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller places getRoot() in a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFloatReceptionistGirlBinding bind(@NonNull View rootView) {
        // id is written before each lookup so the exception names the failing view; with ivNew
        // missing, tvNumber is not searched and the message uses ivNew's resource name.
        int id;
        missingId: {
            id = R.id.ivMission;
            ImageView ivMission = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivMission);
            if (ivMission == null) {
                break missingId;
            }

            id = R.id.ivNew;
            ImageView ivNew = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivNew);
            if (ivNew == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvNumber);
            if (tvNumber == null) {
                break missingId;
            }

            // The root cast comes only after all three children were found, so a root that is not
            // a RelativeLayout fails here with ClassCastException.
            return new MainFloatReceptionistGirlBinding((RelativeLayout) rootView, ivMission, ivNew,
            tvNumber);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static MainFloatReceptionistGirlBinding inflate(@NonNull LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return this layout's root rather than parent, which bind needs;
        // when attachToParent is true parent must not be null.
        View view = inflater.inflate(R.layout.include_main_float_receptionist_girl, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
