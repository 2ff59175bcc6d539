/*
 * Wraps the voice_room_basic_tools_popup layout and exposes its root, a constraint Group and seven
 * TextViews as public final fields. inflate builds the view tree, attaches it if asked, then hands
 * the root to bind. A caller that already has an inflated view can call bind directly. bind checks
 * ten ids in a fixed order and throws on the first one it cannot find, so the layout must contain
 * every id even though two of the found views are not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class LantaRenBasicToolsPopupBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This Group is found under the id group_host_tools_new; the field name differs from the
     * resource id.
     */
    @NonNull
    public final Group hostToolsGroup;

    @NonNull
    public final TextView tvAdmins;

    @NonNull
    public final TextView tvBubble;

    @NonNull
    public final TextView tvLiveData;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvShared;

    @NonNull
    public final TextView tvSound;

    public LantaRenBasicToolsPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group hostToolsGroup, @NonNull TextView tvAdmins, @NonNull TextView tvBubble,
            @NonNull TextView tvLiveData, @NonNull TextView tvMessage,
            @NonNull TextView tvReport, @NonNull TextView tvShared, @NonNull TextView tvSound) {
        this.rootView = rootView;
        this.hostToolsGroup = hostToolsGroup;
        this.tvAdmins = tvAdmins;
        this.tvBubble = tvBubble;
        this.tvLiveData = tvLiveData;
        this.tvMessage = tvMessage;
        this.tvReport = tvReport;
        this.tvShared = tvShared;
        this.tvSound = tvSound;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LantaRenBasicToolsPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no layout params from a parent and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LantaRenBasicToolsPopupBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind always runs on the layout's own root. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.voice_room_basic_tools_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LantaRenBasicToolsPopupBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.group_host_tools_new;
            Group hostToolsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (hostToolsGroup == null) {
                break missingId;
            }

            id = R.id.tv_admins;
            TextView tvAdmins = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAdmins == null) {
                break missingId;
            }

            id = R.id.tv_bubble;
            TextView tvBubble = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBubble == null) {
                break missingId;
            }

            // tv_host_title must exist, but the view is dropped after the check because the
            // constructor has no slot for it.
            id = R.id.tv_host_title;
            TextView tvHostTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHostTitle == null) {
                break missingId;
            }

            id = R.id.tv_live_data;
            TextView tvLiveData = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLiveData == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tv_shared;
            TextView tvShared = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShared == null) {
                break missingId;
            }

            id = R.id.tv_sound;
            TextView tvSound = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSound == null) {
                break missingId;
            }

            // tv_title is checked last and, like tv_host_title, is not stored. Removing either
            // view from the layout still makes bind throw.
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a root of another type throws a
            // ClassCastException even when all ten views were found.
            return new LantaRenBasicToolsPopupBinding((ConstraintLayout) rootView,
                hostToolsGroup, tvAdmins, tvBubble, tvLiveData, tvMessage, tvReport,
                tvShared, tvSound);
        }
        // Turns the id captured at the break into its resource name. For example, a missing
        // tv_sound yields a message ending in id/tv_sound.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
