/*
 * Inflates a text panel with a title, a body and two buttons into this FrameLayout and binds those
 * views. Callers set the texts through the setters and attach their own click handling to the
 * public button fields.
 */
package com.soldador.yh.jyj_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldador.yh.R;

public class TextDialog extends FrameLayout {

    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.disagreeTv)
    public TextView disagreeTv;
    @BindView(R.id.agreeTv)
    public TextView agreeTv;
    public TextDialog(@NonNull Context context) {
        super(context);
        // Inflating with this as root attaches the layout to the panel; the fields stay null until
        // the bind call runs.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_text,this);
        ButterKnife.bind(this,view);
    }

    public void setTitle(String title){
        titleTv.setText(title);
    }

    public void setContentStr(String content){
        contentTv.setText(content);
    }
}
