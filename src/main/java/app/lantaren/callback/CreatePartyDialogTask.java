/*
 * Creates and shows a progress dialog on the given activity, then uses
 * BaseChatTask.postToMainDelayed to schedule an ActivityRunnable for that activity, with
 * requestTime as the delay.
 */
package app.lantaren.callback;

import android.app.ProgressDialog;

import app.threadmonitor.BaseChatTask;
import com.obvovik.app.feature.lantaren.activity.CreatePartyActivity;

public final class CreatePartyDialogTask implements Runnable {
    public final CreatePartyActivity activity;
    public final long requestTime;

    public CreatePartyDialogTask(CreatePartyActivity activity, long requestTime) {
        this.activity = activity;
        this.requestTime = requestTime;
    }

    @Override
    public final void run() {
        CreatePartyActivity activity = this.activity;
        long requestTime = this.requestTime;
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.show();
        // The dialog is already showing when the delayed runnable is scheduled, so it stays
        // visible through the whole wait.
        BaseChatTask.postToMainDelayed(new ActivityRunnable(activity, 0), requestTime);
    }
}
