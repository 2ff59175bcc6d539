/*
 * A loading dialog that inflates the dialog_loading layout when created and uses a transparent
 * dialog theme unless another is given; show(boolean) applies one flag to both cancelling paths
 * before showing.
 */
package com.obvovik.app.view.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.obvovik.app.base.R;

public class LoadingDialog extends AlertDialog {

	public LoadingDialog(Context context) {
		this(context, R.style.TransparentDialog);
	}

	public LoadingDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_loading);
	}

	public void show(boolean cancelable) {
		setCancelable(cancelable);
		// Outside-touch cancelling follows the same flag, so a non-cancelable dialog can't be
		// closed by tapping outside it either.
		setCanceledOnTouchOutside(cancelable);
		show();
	}

	public enum TYPE {
		SHOW, SHOW_NOT_CANCEL, DISMISS, FORCE_DISMISS
	}
}
