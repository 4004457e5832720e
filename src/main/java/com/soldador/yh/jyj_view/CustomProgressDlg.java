/*
 * Shows a modal dialog whose layout holds an image view that plays a spinning circular progress
 * drawable, and lets the caller decide whether the back key may cancel it.
 */
package com.soldador.yh.jyj_view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.soldador.yh.R;

public class CustomProgressDlg extends Dialog {
    private Context context = null;
    private boolean cancel;
    public CustomProgressDlg(Context context, int themeResId,boolean cancel) {
        super(context, themeResId);
        this.context = context;
        this.cancel = cancel;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        setCanceledOnTouchOutside(false);
        // Touches outside never close the dialog, and only the cancel flag passed to the
        // constructor decides whether back can dismiss it.
        setCancelable(cancel);
        ImageView imageView = findViewById(R.id.progress_dialog);
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(Color.parseColor("#e58b5a"),5);
        imageView.setImageDrawable(circularProgressDrawable);
        circularProgressDrawable.start();

    }
}
