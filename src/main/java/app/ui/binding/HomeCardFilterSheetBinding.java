/*
 * Holds typed references to the views of layout_home_card_filter_sheet, whose root is a
 * ConstraintLayout. Callers either inflate the layout, which then hands the new root to bind, or
 * call bind on a root they already have. bind looks up each required child by ID in a fixed order
 * and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first ID it could not find. Five IDs are checked for presence
 * but not kept as fields, so the layout must contain them even though no caller can reach them
 * through this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.app.widget.rangeseekbar.RangeSeekBar;
import com.obvovik.heyo.R;

public final class HomeCardFilterSheetBinding implements ViewBinding {

    /**
     * Is the same object as the view passed to bind, cast to ConstraintLayout, and is what getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView interestsArrow;

    @NonNull
    public final ImageView lookingForArrow;

    @NonNull
    public final ImageView personalStyleArrow;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final ImageView ivOnlineIcon;

    @NonNull
    public final ImageView ivSubmit;

    @NonNull
    public final LinearLayout interestsTitleLayout;

    @NonNull
    public final LinearLayout lookingForTitleLayout;

    @NonNull
    public final LinearLayout llOnlineLayout;

    @NonNull
    public final LinearLayout personalStyleTitleLayout;

    /**
     * RangeSeekBar comes from the app's own widget package, and bind finds it only by ID, so the
     * layout must declare that class under rsb_age and rsb_distance for the generic lookup to
     * yield it.
     */
    @NonNull
    public final RangeSeekBar rsAge;

    @NonNull
    public final RangeSeekBar rsDistance;

    @NonNull
    public final RecyclerView interestsList;

    @NonNull
    public final RecyclerView lookingForRecycleView;

    @NonNull
    public final RecyclerView personalStyleList;

    /**
     * ageValue, bottomText and distanceValue are the only TextViews kept as fields. The other four
     * TextView IDs that bind checks are not kept, so only these three can be reached through the
     * binding.
     */
    @NonNull
    public final TextView ageValue;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final TextView distanceValue;

    @NonNull
    public final View advancedDiv;

    @NonNull
    public final View bottomDiv;

    @NonNull
    public final View divider;

    @NonNull
    public final View interestsDivider;

    @NonNull
    public final View lookingForDivider;

    @NonNull
    public final View personalStyleDivider;

    /**
     * Stores the 25 references as given, without checking them; bind is the path that guarantees
     * each is non-null. Arguments are positional, so swapping two of the same type, such as two of
     * the ImageView arrows, still compiles but wires fields to the wrong views.
     */
    public HomeCardFilterSheetBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageView interestsArrow,
        @NonNull ImageView lookingForArrow,
        @NonNull ImageView personalStyleArrow,
        @NonNull ImageView closeBtn,
        @NonNull ImageView ivOnlineIcon,
        @NonNull ImageView ivSubmit,
        @NonNull LinearLayout interestsTitleLayout,
        @NonNull LinearLayout lookingForTitleLayout,
        @NonNull LinearLayout llOnlineLayout,
        @NonNull LinearLayout personalStyleTitleLayout,
        @NonNull RangeSeekBar rsAge,
        @NonNull RangeSeekBar rsDistance,
        @NonNull RecyclerView interestsList,
        @NonNull RecyclerView lookingForRecycleView,
        @NonNull RecyclerView personalStyleList,
        @NonNull TextView ageValue,
        @NonNull TextView bottomText,
        @NonNull TextView distanceValue,
        @NonNull View advancedDiv,
        @NonNull View bottomDiv,
        @NonNull View divider,
        @NonNull View interestsDivider,
        @NonNull View lookingForDivider,
        @NonNull View personalStyleDivider
    ) {
        this.rootLayout = rootLayout;
        this.interestsArrow = interestsArrow;
        this.lookingForArrow = lookingForArrow;
        this.personalStyleArrow = personalStyleArrow;
        this.closeBtn = closeBtn;
        this.ivOnlineIcon = ivOnlineIcon;
        this.ivSubmit = ivSubmit;
        this.interestsTitleLayout = interestsTitleLayout;
        this.lookingForTitleLayout = lookingForTitleLayout;
        this.llOnlineLayout = llOnlineLayout;
        this.personalStyleTitleLayout = personalStyleTitleLayout;
        this.rsAge = rsAge;
        this.rsDistance = rsDistance;
        this.interestsList = interestsList;
        this.lookingForRecycleView = lookingForRecycleView;
        this.personalStyleList = personalStyleList;
        this.ageValue = ageValue;
        this.bottomText = bottomText;
        this.distanceValue = distanceValue;
        this.advancedDiv = advancedDiv;
        this.bottomDiv = bottomDiv;
        this.divider = divider;
        this.interestsDivider = interestsDivider;
        this.lookingForDivider = lookingForDivider;
        this.personalStyleDivider = personalStyleDivider;
    }

    /**
     * Satisfies ViewBinding by returning the root layout rather than any child.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeCardFilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCardFilterSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the parent is used only to build
        // the root's layout parameters. The explicit addView below then attaches the root before
        // bind runs. As a result, a failing bind leaves the root already added to the parent.
        View root = inflater.inflate(R.layout.layout_home_card_filter_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCardFilterSheetBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up and is set just before each lookup. When the chain stops
        // at a null, the throw at the end can then name the view that was missing rather than
        // report a generic failure.
        int id;
        id = R.id.ic_interests_arrow;
        // findChildViewById searches rootView's children and their descendants, not rootView
        // itself. Its generic return type lets the result be assigned without a cast, so a view
        // with the right ID but the wrong class throws ClassCastException here instead of reaching
        // the missing-view path.
        ImageView interestsArrow = ViewBindings.findChildViewById(rootView, R.id.ic_interests_arrow);
        if (interestsArrow != null) {
            id = R.id.ic_looking_for_arrow;
            ImageView lookingForArrow = ViewBindings.findChildViewById(rootView, R.id.ic_looking_for_arrow);
            if (lookingForArrow != null) {
                id = R.id.ic_personal_style_arrow;
                ImageView personalStyleArrow = ViewBindings.findChildViewById(rootView, R.id.ic_personal_style_arrow);
                if (personalStyleArrow != null) {
                    id = R.id.iv_close;
                    ImageView closeBtn = ViewBindings.findChildViewById(rootView, R.id.iv_close);
                    if (closeBtn != null) {
                        id = R.id.iv_only_online_user;
                        ImageView ivOnlineIcon = ViewBindings.findChildViewById(rootView, R.id.iv_only_online_user);
                        if (ivOnlineIcon != null) {
                            id = R.id.iv_submit;
                            ImageView ivSubmit = ViewBindings.findChildViewById(rootView, R.id.iv_submit);
                            if (ivSubmit != null) {
                                id = R.id.ll_interests_title;
                                LinearLayout interestsTitleLayout = ViewBindings.findChildViewById(rootView, R.id.ll_interests_title);
                                if (interestsTitleLayout != null) {
                                    id = R.id.ll_looking_for_title;
                                    LinearLayout lookingForTitleLayout = ViewBindings.findChildViewById(rootView, R.id.ll_looking_for_title);
                                    if (lookingForTitleLayout != null) {
                                        id = R.id.ll_only_online_user;
                                        LinearLayout llOnlineLayout = ViewBindings.findChildViewById(rootView, R.id.ll_only_online_user);
                                        if (llOnlineLayout != null) {
                                            id = R.id.ll_personal_style_title;
                                            LinearLayout personalStyleTitleLayout = ViewBindings.findChildViewById(rootView, R.id.ll_personal_style_title);
                                            if (personalStyleTitleLayout != null) {
                                                id = R.id.ll_title_bar;
                                                // Only checked for presence: the result is cast and
                                                // compared with null but not kept. Removing
                                                // ll_title_bar from the layout therefore breaks bind
                                                // even though no field refers to it.
                                                if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_title_bar)) != null) {
                                                    id = R.id.rsb_age;
                                                    // Only the first absent ID in this sequence appears
                                                    // in the message. If both ll_title_bar and rsb_age
                                                    // were missing, the chain would stop at ll_title_bar
                                                    // and rsb_age would never be looked up.
                                                    RangeSeekBar rsAge = ViewBindings.findChildViewById(rootView, R.id.rsb_age);
                                                    if (rsAge != null) {
                                                        id = R.id.rsb_distance;
                                                        RangeSeekBar rsDistance = ViewBindings.findChildViewById(rootView, R.id.rsb_distance);
                                                        if (rsDistance != null) {
                                                            id = R.id.rv_interests;
                                                            // Worked case: if the layout lacked only
                                                            // rv_interests, the lookups through rsb_distance
                                                            // would succeed. id would hold R.id.rv_interests
                                                            // when this returns null, every enclosing if would
                                                            // fall through, and the exception message would end
                                                            // with the resource name of rv_interests.
                                                            RecyclerView interestsList = ViewBindings.findChildViewById(rootView, R.id.rv_interests);
                                                            if (interestsList != null) {
                                                                id = R.id.rv_looking_for;
                                                                RecyclerView lookingForRecycleView = ViewBindings.findChildViewById(rootView, R.id.rv_looking_for);
                                                                if (lookingForRecycleView != null) {
                                                                    id = R.id.rv_personal_style;
                                                                    RecyclerView personalStyleList = ViewBindings.findChildViewById(rootView, R.id.rv_personal_style);
                                                                    if (personalStyleList != null) {
                                                                        id = R.id.tv_advanced_filters;
                                                                        // tv_advanced_filters, like tv_age, tv_distance and
                                                                        // tv_normal below, is required but not stored, in
                                                                        // the same way as ll_title_bar.
                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_advanced_filters)) != null) {
                                                                            id = R.id.tv_age;
                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_age)) != null) {
                                                                                id = R.id.tv_age_value;
                                                                                TextView ageValue = ViewBindings.findChildViewById(rootView, R.id.tv_age_value);
                                                                                if (ageValue != null) {
                                                                                    id = R.id.tv_bottom_text;
                                                                                    TextView bottomText = ViewBindings.findChildViewById(rootView, R.id.tv_bottom_text);
                                                                                    if (bottomText != null) {
                                                                                        id = R.id.tv_distance;
                                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_distance)) != null) {
                                                                                            id = R.id.tv_distance_value;
                                                                                            TextView distanceValue = ViewBindings.findChildViewById(rootView, R.id.tv_distance_value);
                                                                                            if (distanceValue != null) {
                                                                                                id = R.id.tv_normal;
                                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_normal)) != null) {
                                                                                                    id = R.id.v_advanced_divider;
                                                                                                    // The six divider lookups use the plain View type,
                                                                                                    // so any view class carrying these IDs satisfies
                                                                                                    // them, unlike the typed lookups above.
                                                                                                    View advancedDiv = ViewBindings.findChildViewById(rootView, R.id.v_advanced_divider);
                                                                                                    if (advancedDiv != null) {
                                                                                                        id = R.id.v_bottom_divider;
                                                                                                        View bottomDiv = ViewBindings.findChildViewById(rootView, R.id.v_bottom_divider);
                                                                                                        if (bottomDiv != null) {
                                                                                                            id = R.id.v_divider;
                                                                                                            View divider = ViewBindings.findChildViewById(rootView, R.id.v_divider);
                                                                                                            if (divider != null) {
                                                                                                                id = R.id.v_interests_divider;
                                                                                                                View interestsDivider = ViewBindings.findChildViewById(rootView, R.id.v_interests_divider);
                                                                                                                if (interestsDivider != null) {
                                                                                                                    id = R.id.v_looking_for_divider;
                                                                                                                    View lookingForDivider = ViewBindings.findChildViewById(rootView, R.id.v_looking_for_divider);
                                                                                                                    if (lookingForDivider != null) {
                                                                                                                        id = R.id.v_personal_style_divider;
                                                                                                                        View personalStyleDivider = ViewBindings.findChildViewById(rootView, R.id.v_personal_style_divider);
                                                                                                                        if (personalStyleDivider != null) {
                                                                                                                            // Reached only when all 29 lookups returned
                                                                                                                            // non-null. The root is cast to ConstraintLayout
                                                                                                                            // here, after the lookups, so a root of another type
                                                                                                                            // passes every check and then fails with
                                                                                                                            // ClassCastException.
                                                                                                                            return new HomeCardFilterSheetBinding((ConstraintLayout) rootView, interestsArrow, lookingForArrow,
                                                                                                                                personalStyleArrow, closeBtn, ivOnlineIcon, ivSubmit, interestsTitleLayout, lookingForTitleLayout,
                                                                                                                                llOnlineLayout, personalStyleTitleLayout, rsAge, rsDistance, interestsList, lookingForRecycleView,
                                                                                                                                personalStyleList, ageValue, bottomText, distanceValue, advancedDiv, bottomDiv, divider,
                                                                                                                                interestsDivider, lookingForDivider, personalStyleDivider);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested ifs after some lookup returned null.
        // getResourceName turns id into the package-qualified resource name, so the message points
        // at the exact entry the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
