/*
 * Inflates a panel with a toggle row and a confirm button. Each tap on the row flips the public
 * choose flag and swaps the backgrounds of the indicator and the confirm button to match. Callers
 * read choose and attach their own handler to confirmTv.
 */
package com.soldador.yh.jyj_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldador.yh.R;

public class UADialog extends FrameLayout {

    @BindView(R.id.chooseTv)
    TextView chooseTv;
    @BindView(R.id.chooseLl)
    LinearLayout chooseLl;
    @BindView(R.id.confirmTv)
    public TextView confirmTv;
    public boolean choose = false;

    public UADialog(@NonNull Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ua, this);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.chooseLl)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chooseLl:
                // Backgrounds are chosen from the value before the flip. Starting from false, a
                // tap sets choose_p and bg_next and choose becomes true; the next tap restores
                // choose_n and bg_gary.
                chooseTv.setBackgroundResource(choose ?
                        R.mipmap.choose_n : R.mipmap.choose_p);
                confirmTv.setBackgroundResource(choose ? R.drawable.bg_gary : R.drawable.bg_next);
                choose = !choose;
                break;
        }
    }
}
