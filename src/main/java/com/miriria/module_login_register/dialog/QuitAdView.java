package com.miriria.module_login_register.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.util.AppUtil;
import com.soldador.yh.R;

/**
 * The advert shown on quitting: the config's quit advert image, 下载 calls download(), 退出 calls quit().
 */
public class QuitAdView extends FrameLayout {

    public QuitAdView(Context context, QuitListener listener) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_quit_advert, this);
        Glide.with(context).load(AppUtil.config().getQuitAdVo().getFace()).into((ImageView) findViewById(R.id.quitAdIv));
        findViewById(R.id.downloadTv).setOnClickListener(v -> listener.download());
        findViewById(R.id.quitTv).setOnClickListener(v -> listener.quit());
    }

    public interface QuitListener {
        void download();

        void quit();
    }
}
