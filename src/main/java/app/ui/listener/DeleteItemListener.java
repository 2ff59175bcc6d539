/*
 * Shared long-click handler that finds the CommentItem tied to the pressed view. If one exists, it
 * shows a one-entry delete menu. Picking that entry removes the comment's message through
 * DialogActionListener with kind 0.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obvovik.heyo.R;

import app.chat.message5.CommentItem;
import app.engine.AppResources;
import app.util.misc.ViewFinder;

public final class DeleteItemListener implements View.OnLongClickListener {
    public static final DeleteItemListener INSTANCE = new DeleteItemListener();

    @Override
    public final boolean onLongClick(View view) {
        int value = Constants.defaultValue;
        CommentItem commentItem = (CommentItem) ViewFinder.find(view, CommentItem.class);
        // When no CommentItem is found, returning false leaves the long press unconsumed, so other
        // handling can still run.
        if (commentItem == null) {
            return false;
        }
        CharSequence[] charSequences = new CharSequence[1];
        charSequences[0] = AppResources.getStringRes(R.string.action_delete);
        AlertDialog.Builder itemBuilder = new AlertDialog.Builder(view.getContext())
                .setItems(charSequences, new DialogActionListener(commentItem, 0));
        itemBuilder.show();
        return true;
    }
}
