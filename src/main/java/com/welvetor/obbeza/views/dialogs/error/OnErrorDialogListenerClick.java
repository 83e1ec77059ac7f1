/*
 * Callback for the error dialog's single button; it receives the shown Dialog so the receiver can
 * close it.
 */
package com.welvetor.obbeza.views.dialogs.error;

import android.app.Dialog;

public interface OnErrorDialogListenerClick {
	void onClickButton(Dialog dialog);
}
