/*
 * A dialog with a title, a text, a copy button and a close button. The text is fixed when the
 * dialog is built, and the caller's listener decides what copying does with it.
 */
package com.lj.module_shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.lj.module_shop.R;

/**
 * Shows a title and a contact text; 复制 hands the text to copy() and closes.
 */
public class ConnectDlg extends Dialog {
    private final String title;
    private final String content;
    private final OnClickListener listener;

    public ConnectDlg(Context context, String title, String content, boolean cancelable, OnClickListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
        // With cancelable false, the back key does not close the dialog, so only the two buttons
        // can close it.
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookups below need this layout to be set first. Before that they would find
        // nothing.
        setContentView(R.layout.dialog_shop_connect);
        ((TextView) findViewById(R.id.titleTv)).setText(title);
        ((TextView) findViewById(R.id.contentTv)).setText(content);
        findViewById(R.id.copyTv).setOnClickListener(v -> {
            listener.copy(content);
            dismiss();
        });
        findViewById(R.id.closeTv).setOnClickListener(v -> dismiss());
    }

    public interface OnClickListener {
        void copy(String content);
    }
}
