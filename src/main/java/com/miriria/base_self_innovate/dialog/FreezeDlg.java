package com.miriria.base_self_innovate.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.soldador.yh.R;

/** Tells the user the account is frozen (hint from the config); the button closes it. */
public class FreezeDlg extends AlertDialog {

    public FreezeDlg(Context context, String hint) {
        super(context);
        View view = View.inflate(context, R.layout.base_dlg_freeze, null);
        ((TextView) view.findViewById(R.id.base_dlg_content_tv)).setText(hint);
        view.findViewById(R.id.base_dlg_confirm_tv).setOnClickListener(v -> dismiss());
        setView(view);
    }
}
