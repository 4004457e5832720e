/*
 * A confirmation dialog built from a layout: cancel only closes it, and confirm closes it and then
 * calls the listener's confirm.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.soldador.yh.R;

/** Asks before the account is cancelled; confirm hands over to the listener. */
public class CancellationDlg extends AlertDialog {

    public interface OnClickListener {
        void confirm();
    }

    public CancellationDlg(Context context, OnClickListener listener) {
        super(context);
        View view = View.inflate(context, R.layout.base_dlg_cancellation, null);
        view.findViewById(R.id.base_dlg_cancel_tv).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.base_dlg_confirm_tv).setOnClickListener(v -> {
            // Dismissed before the listener runs, so the dialog is already closed even if confirm
            // opens another screen or throws.
            dismiss();
            listener.confirm();
        });
        setView(view);
    }
}
