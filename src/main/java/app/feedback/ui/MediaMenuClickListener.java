/*
 * Click handler whose int mode picks its behavior: mode 0 posts a feedback add-media event, and
 * any other mode opens an album slot menu from the risk-control data tagged on the clicked view.
 * The album path shares static state on AlbumViewHolder. It stops with a toast while loadingFlag
 * is set and records the tapped position in selectedIndex. An empty slot then invokes the
 * onIndexSelected callback, and a filled slot shows a one-item dialog whose clicks go to
 * DeveloperItemClickListener.
 */
package app.feedback.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obvovik.app.event.feedback.submit.FeedbackPublishAddMediaEvent;
import com.obvovik.app.event.register.RiskControlEvent;
import com.obvovik.heyo.R;

import kotlin.jvm.functions.Function1;

import app.developer.listeners.DeveloperItemClickListener;

import app.user.AlbumViewHolder;

import app.engine.AppEngine;
import app.engine.AppResources;
import app.engine.ToastHelper;

import app.click.ViewExtKt2;

public final class MediaMenuClickListener implements View.OnClickListener {
    /**
     * Shared instances; any mode other than 0, including 1, takes the album-menu branch.
     */
    public static final MediaMenuClickListener ADD_MEDIA = new MediaMenuClickListener(0);
    public static final MediaMenuClickListener AVATAR_MENU = new MediaMenuClickListener(1);

    public final int mode;
    public MediaMenuClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                new FeedbackPublishAddMediaEvent().post();
                break;
            default:
                // A view with no tag ends the click with no effect.
                final RiskControlEvent.RiskControlData data = (RiskControlEvent.RiskControlData) ViewExtKt2.getTag(view);
                if (data == null) {
                    break;
                }

                AppEngine engine = AppEngine.getInstance();
                // Without a current activity there is no context for a toast or dialog, so the
                // click does nothing.
                final Context context = engine.getActivity();
                if (context == null) {
                    break;
                }

                if (AlbumViewHolder.loadingFlag) {
                    ToastHelper.getInstance().show(context.getString(R.string.system_account_cannot_edit_profile), true);
                } else {
                    // Set before any branch below, so every later step, including the callback and
                    // dialog, follows the tapped slot; slot 0 is the main photo.
                    AlbumViewHolder.selectedIndex = data.getPosition();
                    final boolean empty = data.getUrl().length() == 0;
                    if (empty) {
                        // the main photo slot uses a different picker mode than the other slots
                        int action = AlbumViewHolder.selectedIndex == 0 ? 2 : 4;
                        Function1 function1 = AlbumViewHolder.onIndexSelected;
                        if (function1 != null) {
                            function1.invoke(action);
                        }
                    } else {
                        // For a filled slot, a pending item in slot 0 only gets a hint toast. An
                        // item under review gets no menu at all. Otherwise slot 0 offers replace
                        // and every other slot offers delete.
                        if (AlbumViewHolder.selectedIndex == 0 && data.isPending()) {
                            ToastHelper.getInstance().show(context.getString(R.string.user_album_replace_avatar_hint_text), true);
                        } else if (!data.getReviewing()) {
                            String[] items = AlbumViewHolder.selectedIndex == 0 ?
                                    new String[] {AppResources.getStringRes(R.string.replace_main_photo)} :
                                    new String[] {AppResources.getStringRes(R.string.action_delete)};
                            // Item clicks go to DeveloperItemClickListener together with the same
                            // tag data and the value 1.
                            new AlertDialog.Builder(context).setItems(items, new DeveloperItemClickListener(data, 1)).show();
                        }
                    }
                }
        }

    }

}
