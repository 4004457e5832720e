/*
 * Binds the screen's two views once the layout is set, then loads the picture with Glide. A tap on
 * the button passes this activity and the URL to DownloadTool, so the progress dialog appears over
 * this screen.
 */
package com.soldador.yh.jyj_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.soldador.yh.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.util.DownloadTool;

/**
 * Route /app/download: shows the advert image (extra image_url); its button downloads and installs
 * the package at extra download_url.
 */
public class DownloadActivity extends BaseActivity {
    @BindView(R.id.downloadIv)
    ImageView downloadIv;
    @BindView(R.id.downloadTv)
    TextView downloadTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_download);
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout; before it, the fields are null.
        ButterKnife.bind(this);
        Glide.with(this).load(getIntent().getStringExtra("image_url")).into(downloadIv);
    }

    @OnClick(R.id.downloadTv)
    public void onViewClicked(View view) {
        // The URL is read on every click, so a second tap starts another download with its own
        // dialog.
        DownloadTool.downloadApkFile(this, getIntent().getStringExtra("download_url"));
    }
}
