package com.miriria.base_self_innovate.dialog;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.soldador.yh.R;

/** The say-hello offer, shown as the view of an AlertDialog; the caller sets both buttons. */
public class SayHelloDialog extends FrameLayout {

    public TextView sendTv;
    public TextView dismissTv;

    public SayHelloDialog(Context context) {
        super(context);
        inflate(context, R.layout.base_dlg_say_hello, this);
        sendTv = findViewById(R.id.sendTv);
        dismissTv = findViewById(R.id.dismissTv);
    }
}
