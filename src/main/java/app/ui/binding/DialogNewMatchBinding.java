/*
 * Binds the new-match dialog layout to typed view fields. inflate creates the root, optionally
 * attaches it to parent, then defers to bind, which can also be called on a view tree inflated
 * elsewhere. bind checks ten ids in a fixed order, keeps nine of them as fields, and throws a
 * NullPointerException naming the first id it cannot find. The resulting binding holds only final
 * references, set once in the constructor and returned root-first through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNewMatchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flLoadingMask;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTargetAvatar;

    @NonNull
    public final RecyclerView rvTag1;

    @NonNull
    public final RecyclerView rvTag2;

    @NonNull
    public final TextView tvChatNow;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvTitle;

    public DialogNewMatchBinding(
            @NonNull ConstraintLayout rootView,

            @NonNull FrameLayout flLoadingMask,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivTargetAvatar,

            @NonNull RecyclerView rvTag1,
            @NonNull RecyclerView rvTag2,
            @NonNull TextView tvChatNow,
            @NonNull TextView tvDesc,
            @NonNull TextView tvDistance,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.flLoadingMask = flLoadingMask;
        this.ivClose = ivClose;
        this.ivTargetAvatar = ivTargetAvatar;

        this.rvTag1 = rvTag1;
        this.rvTag2 = rvTag2;
        this.tvChatNow = tvChatNow;
        this.tvDesc = tvDesc;
        this.tvDistance = tvDistance;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false leaves the root unattached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewMatchBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the layout root itself; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_new_match, parent, false);
        // attachToParent true requires a non-null parent, and the root is attached before bind
        // runs, so a failing bind leaves it in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Routing through bind gives views inflated here the same lookup order and error message
        // as views inflated elsewhere.
        return bind(root);
    }

    @NonNull
    public static DialogNewMatchBinding bind(@NonNull View rootView) {
        // The tag container has no field but is still required.
        int viewId;
        // viewId is overwritten before each lookup, so the nested checks fall through carrying the
        // first failed id. For example, if the mask, close icon and avatar are found but ll_tag is
        // missing, the message names ll_tag even though llTag is never stored.
        viewId = R.id.fl_loading_mask;
        FrameLayout flLoadingMask = ViewBindings.findChildViewById(rootView, viewId);
        if (flLoadingMask != null) {
            viewId = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, viewId);
            if (ivClose != null) {
                viewId = R.id.iv_target_avatar;
                ImageView ivTargetAvatar = ViewBindings.findChildViewById(rootView, viewId);
                if (ivTargetAvatar != null) {
                    viewId = R.id.ll_tag;
                    LinearLayout llTag = ViewBindings.findChildViewById(rootView, viewId);
                    if (llTag != null) {
                        viewId = R.id.rv_tag_1;
                        RecyclerView rvTag1 = ViewBindings.findChildViewById(rootView, viewId);
                        if (rvTag1 != null) {
                            viewId = R.id.rv_tag_2;
                            RecyclerView rvTag2 = ViewBindings.findChildViewById(rootView, viewId);
                            if (rvTag2 != null) {
                                viewId = R.id.tv_chat_now;
                                TextView tvChatNow = ViewBindings.findChildViewById(rootView, viewId);
                                if (tvChatNow != null) {
                                    viewId = R.id.tv_desc;
                                    TextView tvDesc = ViewBindings.findChildViewById(rootView, viewId);
                                    if (tvDesc != null) {
                                        viewId = R.id.tv_distance;
                                        TextView tvDistance = ViewBindings.findChildViewById(rootView, viewId);
                                        if (tvDistance != null) {
                                            viewId = R.id.tv_title;
                                            TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
                                            if (tvTitle != null) {
                                                return new DialogNewMatchBinding((ConstraintLayout) rootView,

                                                        flLoadingMask, ivClose, ivTargetAvatar,
                                                        rvTag1,
                                                        rvTag2, tvChatNow, tvDesc, tvDistance, tvTitle);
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
        // Reached only when some lookup returned null; viewId still holds that lookup's id.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
