package com.miriria.module_login_register.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.soldador.yh.R;

/**
 * The advert shown on quitting (the app it offers is the config's quit advert download): 下载 calls
 * download(), 退出 calls quit().
 */
public class QuitAdView extends FrameLayout {

    public QuitAdView(Context context, QuitListener listener) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_quit_advert, this);
        findViewById(R.id.downloadTv).setOnClickListener(v -> listener.download());
        findViewById(R.id.quitTv).setOnClickListener(v -> listener.quit());
    }

    public interface QuitListener {
        void download();

        void quit();
    }
}
