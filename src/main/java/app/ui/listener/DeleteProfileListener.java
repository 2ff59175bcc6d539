/*
 * Uses the same long-press flow as the comment variant, but for a PictureMessage found from the
 * pressed view. The delete choice is handled by DeleteConfirmListener.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obvovik.heyo.R;

import app.chat.message.PictureMessage;
import app.engine.AppResources;
import app.util.misc.ViewFinder;

public final class DeleteProfileListener implements View.OnLongClickListener {
    public static final DeleteProfileListener INSTANCE = new DeleteProfileListener();

    @Override
    public final boolean onLongClick(View view) {
        int value = Constants.defaultValue;
        PictureMessage pictureMessage = (PictureMessage) ViewFinder.find(view, PictureMessage.class);
        if (pictureMessage == null) {
            return false;
        }
        // The menu holds a single entry, so the only index a click can pass is 0.
        CharSequence[] charSequences = new CharSequence[1];
        charSequences[0] = AppResources.getStringRes(R.string.action_delete);
        AlertDialog.Builder itemBuilder = new AlertDialog.Builder(view.getContext())
                .setItems(charSequences, new DeleteConfirmListener(pictureMessage));
        itemBuilder.show();
        // Returning true marks the long press as consumed once the menu is shown.
        return true;
    }
}
