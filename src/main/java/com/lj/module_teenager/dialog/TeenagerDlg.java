/*
 * A prompt dialog with two buttons. Only the enter button reaches the caller, through
 * OnClickListener, while the other button just closes the dialog.
 */
package com.lj.module_teenager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.soldador.yh.R;

/**
 * The daily teenager-mode prompt: 进入青少年模式 calls enter(), 我知道了 only closes.
 */
public class TeenagerDlg extends Dialog {
    private final OnClickListener listener;

    public TeenagerDlg(Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_teenager_tip);
        // Taps outside the dialog do not close it, so the user must choose a button or press back.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.enterTv).setOnClickListener(v -> {
            // The dialog is dismissed before enter() runs, so it is already gone when the caller
            // reacts.
            dismiss();
            listener.enter();
        });
        findViewById(R.id.knowTv).setOnClickListener(v -> dismiss());
    }

    public interface OnClickListener {
        void enter();
    }
}
