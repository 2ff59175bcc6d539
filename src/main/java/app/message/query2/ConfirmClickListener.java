package app.message.query2;

import android.content.DialogInterface;

/** The "Confirm" button of the send-failure dialog (NetworkErrorDialog): closes the dialog. */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public static final ConfirmClickListener instance = new ConfirmClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
