/*
 * Builds a simple text panel: the constructor inflates a title, a content text and an agree label
 * into this FrameLayout and binds them through ButterKnife. Callers fill the texts with setTitle
 * and setContentStr and reach agreeTv directly.
 */
package com.miriria.module_login_register.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;

public class TextDialog extends FrameLayout {

    @BindView(R2.id.title_tv)
    public TextView titleTv;

    @BindView(R2.id.content_tv)
    public TextView contentTv;

    @BindView(R2.id.agree_tv)
    public TextView agreeTv;


    public TextDialog(final Context context) {
        super(context);
        // Inflating with this as the root attaches the layout at once, so the bind that follows
        // finds all three views.
        View inflatedView= LayoutInflater.from(context).inflate(R.layout.dialog_text, this);
        ButterKnife.bind(this,inflatedView);
    }

    public void setTitle(String titleStr)
    {
        titleTv.setText(titleStr);
    }

    public void setContentStr(String contentStr)
    {
        contentTv.setText(contentStr);
    }
}
