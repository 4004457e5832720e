/*
 * A dialog that shows one image loaded by Glide, with a button that closes it and calls the
 * listener. The constructor only stores values. builder inflates the layout and must be called
 * before show, since the view is set there.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.soldador.yh.R;

/** Shows the offer image of the launch config; its button hands over to the listener. */
public class LoadBeanDlg extends AlertDialog {

    public interface OnClickListener {
        void onClick();
    }

    private final String image;
    private final OnClickListener listener;

    public LoadBeanDlg(Context context, String image, boolean cancelable, OnClickListener listener) {
        super(context);
        this.image = image;
        this.listener = listener;
        // When false, neither back nor a tap outside closes the dialog, so only the button does.
        setCancelable(cancelable);
    }

    public LoadBeanDlg builder() {
        View view = View.inflate(getContext(), R.layout.base_dlg_load_bean, null);
        // Glide loads asynchronously, so the dialog can appear before its image does.
        Glide.with(getContext()).load(image).into((ImageView) view.findViewById(R.id.base_dlg_image_iv));
        view.findViewById(R.id.base_dlg_confirm_tv).setOnClickListener(v -> {
            dismiss();
            listener.onClick();
        });
        setView(view);
        return this;
    }
}
